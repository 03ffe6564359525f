#!/usr/bin/env python3
"""After aapt2 link: puts ColorStateListItem_android_lStar back into the app R (fixres.py drops that API 31
attribute), then writes an R class for each other package that needs one, with the values of the app R:
for a library, only the fields its classes read; for a source package that names R without importing it,
or a package whose R a source imports, the whole table.
Usage: rclasses.py GEN_DIR AAR_HOME g/a/v ..."""
import os, re, struct, sys, zipfile

gen, aar_home, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP = 'com.elrelin.neonledkeyboard'
LSTAR = 0x01010647
app_r = os.path.join(gen, *APP.split('.'), 'R.java')

table, kind = {}, None  # type -> {name: (is_array, value)}
lines = iter(open(app_r).read().splitlines())
for line in lines:
    s = line.strip()
    m = re.match(r'public static final class (\w+) \{', s)
    if m:
        kind = table.setdefault(m.group(1), {})
        continue
    m = re.match(r'public static final int (\w+)=(\w+);', s)
    if m:
        kind[m.group(1)] = (False, int(m.group(2), 0))
        continue
    m = re.match(r'public static final int\[\] (\w+)=\{(.*)', s)
    if m:
        body = m.group(2)
        while '}' not in body:
            body += next(lines)
        kind[m.group(1)] = (True, [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', body.split('}')[0])])

styleable = table.get('styleable', {})
if 'ColorStateListItem' in styleable and 'ColorStateListItem_android_lStar' not in styleable:
    ids = styleable['ColorStateListItem'][1]
    by_name = {n: ids[v[1]] for n, v in styleable.items() if n.startswith('ColorStateListItem_')}
    by_name['ColorStateListItem_android_lStar'] = LSTAR
    ids = sorted(ids + [LSTAR])
    styleable['ColorStateListItem'] = (True, ids)
    for n, i in by_name.items():
        styleable[n] = (False, ids.index(i))

def write(pkg, fields):
    body = [f'package {pkg};\n\npublic final class R {{']
    for t in sorted(fields):
        body.append(f'  public static final class {t} {{')
        for n in sorted(fields[t]):
            arr, v = table[t][n]
            val = '{' + ', '.join(hex(x) for x in v) + '}' if arr else hex(v)
            body.append(f'    public static final int{"[]" if arr else ""} {n}={val};')
        body.append('  }')
    body.append('}\n')
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(body))

def fieldrefs(data):
    """(class, field) of each Fieldref in a class file's constant pool."""
    n, i, pool, refs = struct.unpack('>H', data[8:10])[0], 10, {}, []
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            pool[k] = data[i + 3:i + 3 + ln].decode('utf-8', 'replace'); i += 3 + ln
        elif tag in (7, 8, 16, 19, 20):
            pool[k] = struct.unpack('>H', data[i + 1:i + 3]); i += 3
        elif tag == 15:
            i += 4
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            pool[k] = (tag,) + struct.unpack('>HH', data[i + 1:i + 5]); i += 5
        elif tag in (5, 6):
            i += 9; k += 1
        else:
            raise ValueError(tag)
        k += 1
    for v in pool.values():
        if isinstance(v, tuple) and len(v) == 3 and v[0] == 9:
            refs.append((pool[pool[v[1]][0]], pool[pool[v[2]][1]]))
    return refs

wanted = {}  # pkg -> {type: set(names)} or None for the whole table
for p in aars:
    jar = os.path.join(aar_home, p, 'classes.jar')
    if not os.path.exists(jar):
        continue
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('.class'):
                for cls, field in fieldrefs(z.read(name)):
                    m = re.match(r'(.+)/R\$(\w+)$', cls)
                    if m and m.group(2) in table and field in table[m.group(2)]:
                        pkg = m.group(1).replace('/', '.')
                        if wanted.get(pkg, {}) is not None:
                            wanted.setdefault(pkg, {}).setdefault(m.group(2), set()).add(field)

for root in (os.path.join(top, 'target/src-main'), os.path.join(top, 'stubs')):
    for d, _, files in os.walk(root):
        for f in files:
            text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            pm = re.search(r'^\s*package ([\w.]+)', text, re.M)
            for pkg in re.findall(r'^\s*import ([\w.]+)\.R;?\s*$', text, re.M):
                wanted[pkg] = None
            if pm and re.search(r'(?<![\w.])R\.\w+\.\w+', text) and not re.search(r'^\s*import [\w.]+\.R;?\s*$', text, re.M):
                wanted[pm.group(1)] = None
            for pkg, t, n in re.findall(r'(?<![\w])((?:[a-z]\w*\.)+)R\.(\w+)\.(\w+)', text):
                pkg = pkg.rstrip('.')
                if wanted.get(pkg, {}) is not None and t in table and n in table[t]:
                    wanted.setdefault(pkg, {}).setdefault(t, set()).add(n)

wanted.pop(APP, None)
wanted.pop('android', None)
write(APP, {t: set(v) for t, v in table.items()})
for pkg, fields in wanted.items():
    write(pkg, {t: set(v) for t, v in table.items()} if fields is None else fields)
