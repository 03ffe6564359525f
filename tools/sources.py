#!/usr/bin/env python3
"""Links the compiled sources into target/src-main: every file under src/main/java except those that the
README's "Out of the build" section lists (a path, or a folder ending in /), since kotlin-maven-plugin has
no excludes."""
import os, re, shutil

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
readme = open(os.path.join(top, 'README.md'), encoding='utf-8').read()
section = readme.split('## Out of the build', 1)[1].split('\n## ', 1)[0]
out = re.findall(r'^- `(src/main/java/[^`]+)`', section, re.M)
src, dest = os.path.join(top, 'src/main/java'), os.path.join(top, 'target/src-main')
shutil.rmtree(dest, ignore_errors=True)
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), top)
        if not any(rel == o or (o.endswith('/') and rel.startswith(o)) for o in out):
            link = os.path.join(dest, os.path.relpath(os.path.join(root, f), src))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(os.path.join(root, f), link)
