#!/usr/bin/env python3
"""Writes missing art as plain placeholders: one small solid PNG per name, in a colour taken from the
name so that different things look different. Usage: placeholder.py DIR NAME... (DIR e.g. src/main/res/drawable)"""
import hashlib, os, struct, sys, zlib

def png(path, rgb, size=24):
    raw = b''.join(b'\0' + bytes(rgb) * size for _ in range(size))
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))

folder = sys.argv[1]
os.makedirs(folder, exist_ok=True)
for name in sys.argv[2:]:
    h = hashlib.md5(name.encode()).digest()
    png(os.path.join(folder, name + '.png'), (40 + h[0] % 160, 40 + h[1] % 160, 40 + h[2] % 160))
