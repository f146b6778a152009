#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: the numeric resource ids of the holder classes in the
build keep their values. A holder is a class of int constants (0x7f...); the type of each constant
comes from its type byte, as the app's original table numbered them. An id is pinned always (aapt2
creates it); any other resource only where src/main/res defines it. Two holders in the build that
give one name two values are reported, and the first listed wins.

  tools/pin-ids.py HOLDER.java...      (run again when a holder joins the build)
"""
import os, re, sys

TYPES = {0x01: 'anim', 0x03: 'array', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'id',
         0x0c: 'layout', 0x0e: 'mipmap', 0x0f: 'raw', 0x10: 'string', 0x11: 'style', 0x13: 'xml'}
RES = 'src/main/res'
CONST = re.compile(r'\b([A-Za-z_][A-Za-z0-9_]*)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21[0-9]{8})\s*;')


DOTTED = {}


def defined():
    names = set()
    for root, _, files in os.walk(RES):
        folder = os.path.basename(root).split('-')[0]
        for f in files:
            path = os.path.join(root, f)
            if folder == 'values':
                text = open(path, encoding='utf-8').read()
                for kind, name in re.findall(r'<(\w[\w-]*)\s[^>]*name="([^"]+)"', text):
                    kind = {'string-array': 'array', 'integer-array': 'array', 'item': None}.get(kind, kind)
                    if kind:
                        names.add((kind, name.replace('.', '_')))
                        DOTTED[name.replace('.', '_')] = name
                for m in re.finditer(r'<item\s([^>]*)>', text):
                    attrs = dict(re.findall(r'(\w+)="([^"]*)"', m.group(1)))
                    if 'type' in attrs and 'name' in attrs:
                        names.add((attrs['type'], attrs['name']))
            else:
                names.add((folder, os.path.splitext(os.path.splitext(f)[0])[0]))
            if folder == 'layout' or folder == 'menu':
                for name in re.findall(r'@\+id/([A-Za-z0-9_]+)', open(path, encoding='utf-8').read()):
                    names.add(('id', name))
    return names


def main(holders):
    have = defined()
    pins, seen, out = {}, {}, []
    for holder in holders:
        for name, value in CONST.findall(open(holder, encoding='utf-8').read()):
            number = int(value, 16) if value.lower().startswith('0x') else int(value)
            kind = TYPES.get((number >> 16) & 0xff)
            if kind is None:
                continue
            key = (kind, name)
            if key in seen and seen[key][0] != number:
                print('pin-ids: %s/%s is %s in %s and %s in %s; %s kept' % (
                    kind, name, hex(seen[key][0]), seen[key][1], hex(number), holder, hex(seen[key][0])), file=sys.stderr)
                continue
            seen[key] = (number, holder)
            if kind != 'id' and key not in have:
                continue
            pins[key] = number
    used = {}
    for (kind, name), number in sorted(pins.items(), key=lambda p: p[1]):
        if number in used:
            print('pin-ids: %s pinned twice (%s, %s); the second dropped' % (hex(number), used[number], name), file=sys.stderr)
            continue
        used[number] = name
        res_name = DOTTED.get(name, name) if kind == 'style' else name
        out.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, res_name, number))
    with open(os.path.join(RES, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/pin-ids.py from: %s -->\n<resources>\n%s\n</resources>\n'
                % (' '.join(os.path.relpath(h) for h in holders), '\n'.join(out)))
    print('pin-ids: %d pinned' % len(out))


if __name__ == '__main__':
    main(sys.argv[1:])
