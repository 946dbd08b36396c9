"""Rewrites the AARs' resources that Debian's aapt v1 can't read (see BUILD-FACTS)."""
import os, re, shutil, sys

root = sys.argv[1]
for lib in os.listdir(root):
    res = os.path.join(root, lib, 'res')
    if not os.path.isdir(res):
        continue
    # lStar and system_* colours need a newer platform than aapt's
    for sub in ('color-v31', 'values-v31', 'values-v34'):
        shutil.rmtree(os.path.join(res, sub), ignore_errors=True)
    macros = {}
    for dirpath, _, files in os.walk(res):
        for name in files:
            p = os.path.join(dirpath, name)
            if not name.endswith('.xml'):
                continue
            s = open(p, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                macros[m.group(1)] = m.group(2)
    for dirpath, _, files in os.walk(res):
        values = os.path.basename(dirpath).startswith('values')
        for name in files:
            p = os.path.join(dirpath, name)
            if not name.endswith('.xml'):
                continue
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
            t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
            if not values:
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)
