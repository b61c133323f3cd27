#!/usr/bin/env python3
"""Build step while a part of the tree is outside the build (app/pom.xml): in the build's copy of
BraneRoApplication_HiltComponents.java, drops the modules and injector interfaces whose classes are not
in the build, so that Dagger makes the component of the part that is. The committed file is untouched.
usage: trim-components.py <copied source root>"""
import os, re, sys

root = sys.argv[1]
path = os.path.join(root, 'com/branero/customer/BraneRoApplication_HiltComponents.java')
s = open(path).read()
present = set()
for d, _, files in os.walk(root):
    for f in files:
        if f.endswith(('.kt', '.java')):
            present.add(os.path.relpath(os.path.join(d, f[:f.rindex('.')]), root).replace(os.sep, '.'))
imports = dict((m.group(1).rsplit('.', 1)[1], m.group(1)) for m in re.finditer(r'^import ([\w.]+);', s, re.M))

def available(ref):
    ref = ref.strip().removesuffix('.class')
    if ref.startswith('BraneRoApplication_HiltComponents') or not ref:
        return True
    parts = ref.split('.')
    if parts[0][0].isupper():  # simple name, maybe with a nested part
        fq = imports.get(parts[0], 'com.branero.customer.' + parts[0])
    else:
        fq = '.'.join(p for p in parts if not p[0].isupper()) + '.' + next(p for p in parts if p[0].isupper())
    if fq.endswith('_HiltModule'):  # written by androidx.hilt's processor from the worker itself
        fq = fq[:-len('_HiltModule')]
    return not fq.startswith(('com.', 'module.')) or fq in present

def trim_list(items):
    return [i for i in items if available(i)]

def modules(m):
    kept = trim_list(m.group(2).split(','))
    return m.group(1) + ',\n                    '.join(i.strip() for i in kept) + m.group(3)
s = re.sub(r'(modules = \{)(.*?)(\s*\})', modules, s, flags=re.S)
s = re.sub(r'(modules = )([\w.]+\.class)()', lambda m: m.group(0) if available(m.group(2)) else '', s)
s = re.sub(r'(implements )([^{]*)(\{)', lambda m: m.group(1) + ', '.join(i.strip() for i in trim_list(m.group(2).split(','))) + ' ' + m.group(3), s)
s = re.sub(r'^import ([\w.]+);\n', lambda m: m.group(0) if available(m.group(1)) else '', s, flags=re.M)
open(path, 'w').write(s)
