#!/usr/bin/env python3
"""Copies an AAR's res folder so that Debian's aapt2 (2.19) can compile it against framework-res API 29:
inlines <macro> values, drops folders qualified above v29, drops android:lStar (API 31).
Usage: fixres.py SRC DEST"""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]
os.makedirs(dest, exist_ok=True)
macros = {}
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith('.xml'):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                macros[name] = value.strip()

def version(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0

for folder in os.listdir(src):
    if version(folder) > 29:
        continue
    os.makedirs(os.path.join(dest, folder), exist_ok=True)
    for f in os.listdir(os.path.join(src, folder)):
        s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
        if not f.endswith('.xml'):
            shutil.copyfile(s, d)
            continue
        text = open(s, encoding='utf-8').read()
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for _ in range(3):  # a macro may name another
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
        open(d, 'w', encoding='utf-8').write(text)
