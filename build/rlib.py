"""Writes one R class per library package with the names of its R.txt and the ids aapt gave the app."""
import os, re, sys

app_txt, root, out, app_pkg = sys.argv[1:5]
ids = {}
for line in open(app_txt):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)
for lib in sorted(os.listdir(root)):
    txt = os.path.join(root, lib, 'R.txt')
    manifest = os.path.join(root, lib, 'AndroidManifest.xml')
    if not os.path.isfile(txt) or not os.path.isfile(manifest):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if pkg == app_pkg:
        continue
    types = {}
    for line in open(txt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        kind, value = ids.get((typ, name), (kind, value))
        types.setdefault(typ, []).append('        public static %s %s = %s;' % (kind, name, value))
    if not types:
        continue
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, fields in types.items():
            f.write('    public static final class %s {\n%s\n    }\n' % (typ, '\n'.join(fields)))
        f.write('}\n')
