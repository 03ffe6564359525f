#!/usr/bin/env python3
"""Takes files into the build: removes each given path under src/main/java from the README's
"Out of the build" list, splitting a listed folder into its other entries. Usage: bring-in.py PATH..."""
import os, re, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
readme = os.path.join(top, 'README.md')
text = open(readme, encoding='utf-8').read()
head, rest = text.split('## Out of the build', 1)
section, tail = (rest.split('\n## ', 1) + [None])[:2]
lines = section.split('\n')
for path in sys.argv[1:]:
    path = os.path.relpath(os.path.abspath(path), top)
    while True:
        hit = [i for i, l in enumerate(lines) if (m := re.match(r'- `([^`]+)`(.*)', l))
               and (m.group(1) == path or m.group(1) == path + '/' or (m.group(1).endswith('/') and path.startswith(m.group(1))))]
        if not hit:
            lines = [l for l in lines if not l.startswith(f'- `{path}/')]  # entries below a folder taken in
            break
        i = hit[0]
        entry, why = re.match(r'- `([^`]+)`(.*)', lines[i]).groups()
        if entry.rstrip('/') == path:
            del lines[i]
            break
        children = sorted(os.listdir(os.path.join(top, entry)))
        lines[i:i + 1] = [f'- `{entry}{c}{"/" if os.path.isdir(os.path.join(top, entry, c)) else ""}`{why}' for c in children]
section = '\n'.join(lines)
open(readme, 'w', encoding='utf-8').write(head + '## Out of the build' + section + ('\n## ' + tail if tail is not None else ''))
