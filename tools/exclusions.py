#!/usr/bin/env python3
"""Brings first-commit files into the build: rewrites the exclusion list of pom.xml (the list of
src/main/java files that do not compile yet) so that the given files or folders are no longer on
it, and writes the rest as compactly as it can (a folder with nothing in the build is one entry).

  tools/exclusions.py include PATH...     (paths relative to src/main/java)
  tools/exclusions.py exclude PATH...     (while a file being brought in waits for others)
  tools/exclusions.py list                (what the build leaves out, one file a line)
"""
import fnmatch, os, re, sys

ROOT = 'src/main/java'
POM = 'pom.xml'
KEEP = ['host-runner/**', 'server/**']  # the test-code folders of stubs/


def files():
    out = []
    for d, _, names in os.walk(ROOT):
        for n in names:
            if n.endswith('.java') or n.endswith('.kt'):
                out.append(os.path.relpath(os.path.join(d, n), ROOT))
    return sorted(out)


def matches(path, pattern):
    if pattern.endswith('/**'):
        return path.startswith(pattern[:-3] + '/')
    regex = ''.join('[^/]*' if c == '*' else '.' if c == '?' else re.escape(c) for c in pattern)
    return re.fullmatch(regex, path) is not None


def excluded(pom):
    block = re.search(r'<excludes>(.*?)</excludes>', pom, re.S).group(1)
    patterns = [p for p in re.findall(r'<exclude>([^<]+)</exclude>', block) if p not in KEEP]
    return {f for f in files() if any(matches(f, p) for p in patterns)}


def compact(out_set):
    entries = []
    def walk(rel):
        full = os.path.join(ROOT, rel)
        for name in sorted(os.listdir(full)):
            r = os.path.join(rel, name) if rel else name
            if os.path.isdir(os.path.join(ROOT, r)):
                inside = [f for f in files_under(r)]
                if inside and all(f in out_set for f in inside):
                    entries.append(r + '/**')
                elif any(f in out_set for f in inside):
                    walk(r)
            elif r in out_set:
                entries.append(r.replace('$', '?'))
    walk('')
    return entries


_all = None


def files_under(rel):
    global _all
    if _all is None:
        _all = files()
    return [f for f in _all if f.startswith(rel + '/')]


def main():
    pom = open(POM, encoding='utf-8').read()
    out_set = excluded(pom)
    if sys.argv[1] == 'list':
        print('\n'.join(sorted(out_set)))
        return
    for path in sys.argv[2:]:
        path = path.rstrip('/')
        if sys.argv[1] == 'exclude':
            out_set |= {f for f in files() if f == path or f.startswith(path + '/')}
        else:
            out_set = {f for f in out_set if f != path and not f.startswith(path + '/')}
    lines = ''.join('            <exclude>%s</exclude>\n' % e for e in KEEP + compact(out_set))
    start = pom.index('<exclude>' + KEEP[0])
    start = pom.rindex('\n', 0, start) + 1
    end = pom.index('          </excludes>')
    open(POM, 'w', encoding='utf-8').write(pom[:start] + lines + pom[end:])
    print('exclusions: %d files out of the build' % len(out_set))


main()
