#!/usr/bin/env python3
"""Rewrites an AAR's res/values for Debian's aapt v1 (an aapt2 table it can't read as it is):
<id name="x"/> becomes <item type="id" name="x"/>, each <macro> is written into the places that
use it, an attribute named twice in one declare-styleable is kept once, a framework attribute
gets no format of its own, a percentage dimen is a fraction, and an id is declared where it is first named (@+id)."""
import re, sys, pathlib
res = pathlib.Path(sys.argv[1])
files = list(res.glob('values*/*.xml'))
macros = {}
for f in files:
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', f.read_text(encoding='utf-8'), re.S):
        macros[m.group(1)] = m.group(2).strip()
def expand(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)
for f in res.glob('**/*.xml'):
    s = f.read_text(encoding='utf-8')
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', '', t, flags=re.S)
    if macros:
        t = expand(t)
    def dedupe(m):
        seen = set()
        def one(a):
            n = a.group(1)
            if n in seen:
                return ''
            seen.add(n)
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"(?:\s*/>|.*?</attr>)\s*', one, m.group(0), flags=re.S)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = t.replace('"@id/', '"@+id/')
    t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item format="fraction" name="\1" type="dimen">\2</item>', t)
    if t != s:
        f.write_text(t, encoding='utf-8')
