#!/usr/bin/env python3
"""Build step: writes the R class of each AAR package and each project package that the code uses,
holding only the names that the AAR's R.txt lists or that the code refers to, with the ids of the
app's R class (which aapt wrote in full). Giving every package the full R (aapt --extra-packages)
makes hundreds of copies of a 50,000-line class.
usage: r-classes.py <main R.java> <out dir> <unpacked aars dir> <project source dir>"""
import os, re, sys

main_r, out, aars, src = sys.argv[1:5]
decls = {}  # type -> {name: declaration}
kind = None
text = open(main_r).read()
text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
for m in re.finditer(r'public static final class (\w+) \{|public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]*);', text, re.S):
    if m.group(1):
        kind = m.group(1)
        decls.setdefault(kind, {})
    else:
        decls[kind][m.group(3)] = 'public static final int%s %s=%s;' % (m.group(2) or '', m.group(3), m.group(4).strip())

def write(pkg, names):
    path = os.path.join(out, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for t in sorted(names):
            found = [decls[t][n] for n in sorted(names[t]) if n in decls.get(t, {})]
            if found:
                f.write('    public static final class %s {\n        %s\n    }\n' % (t, '\n        '.join(found)))
        f.write('}\n')

# aapt links against an older framework than the one the app runs on, so it leaves out the android:
# attributes that it doesn't know (e.g. android:lStar) from the styleables. The AARs' code reads
# them, so they are put back from the AARs' R.txt, with each styleable's indices counted again.
styleable = decls.setdefault('styleable', {})
extra = {}  # styleable -> {child: attr id}
for d in os.listdir(aars):
    rtxt = os.path.join(aars, d, 'R.txt')
    if not os.path.isfile(rtxt):
        continue
    arrays = {}
    for line in open(rtxt):
        p = line.split(None, 3)
        if len(p) == 4 and p[0] == 'int[]' and p[1] == 'styleable':
            arrays[p[2]] = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', p[3])]
        elif len(p) == 4 and p[1] == 'styleable' and p[2] not in styleable:
            name = max((a for a in arrays if p[2].startswith(a + '_android_')), key=len, default=None)
            if name in styleable:
                extra.setdefault(name, {})[p[2]] = arrays[name][int(p[3])]
arrays = [n for n, v in styleable.items() if 'int[]' in v]
for name, children in extra.items():
    nested = [a + '_' for a in arrays if a.startswith(name + '_')]
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', styleable[name])]
    for c, v in list(styleable.items()):
        m = re.search(r'int (\w+)=(\d+);$', v)
        if m and c.startswith(name + '_') and not c.startswith(tuple(nested)) and int(m.group(2)) < len(ids):
            children.setdefault(c, ids[int(m.group(2))])
    ids = sorted(set(ids) | set(children.values()))
    styleable[name] = 'public static final int[] %s={%s};' % (name, ','.join('0x%08x' % i for i in ids))
    for c, i in children.items():
        styleable[c] = 'public static final int %s=%d;' % (c, ids.index(i))

wanted = {}
for d in os.listdir(aars):
    manifest, rtxt = os.path.join(aars, d, 'AndroidManifest.xml'), os.path.join(aars, d, 'R.txt')
    if not (os.path.isfile(manifest) and os.path.isfile(rtxt)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    for line in open(rtxt):
        p = line.split()
        if len(p) >= 3:
            wanted.setdefault(pkg, {}).setdefault(p[1], set()).add(p[2])

ref = re.compile(r'(?<![\w.])R\s*\.\s*(\w+)\s*\.\s*(\w+)')
for root, _, files in os.walk(src):
    for fn in files:
        if not fn.endswith(('.kt', '.java')) or fn == 'R.java':
            continue
        s = open(os.path.join(root, fn), encoding='utf-8', errors='replace').read()
        refs = ref.findall(s)
        if refs:
            imp = re.search(r'^import ([\w.]+)\.R;?\s*$', s, re.M)
            pkg = imp.group(1) if imp else re.search(r'^package ([\w.]+)', s, re.M).group(1)
            for t, n in refs:
                wanted.setdefault(pkg, {}).setdefault(t, set()).add(n)
        for p, t, n in re.findall(r'\b([a-z][\w.]*)\.R\.(\w+)\.(\w+)', s):
            wanted.setdefault(p, {}).setdefault(t, set()).add(n)
        for p, alias in re.findall(r'^import ([\w.]+)\.R as (\w+)', s, re.M):
            for t, n in re.findall(r'(?<![\w.])%s\s*\.\s*(\w+)\s*\.\s*(\w+)' % alias, s):
                wanted.setdefault(p, {}).setdefault(t, set()).add(n)

main_pkg = os.path.relpath(os.path.dirname(main_r), out).replace(os.sep, '.')
for pkg, names in wanted.items():
    if pkg != main_pkg:
        write(pkg, names)
