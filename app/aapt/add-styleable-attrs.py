#!/usr/bin/env python3
"""Add to the generated R classes the framework attributes that the AARs' styleables name but that
Debian's framework-res (API 29) lacks, so that the AARs' code finds its R fields (androidx.core reads
R.styleable.ColorStateListItem_android_lStar when it inflates a colour state list).
usage: add-styleable-attrs.py GENERATED_R_DIR"""
import os, re, sys

EXTRA = {'ColorStateListItem': {'android_lStar': 0x01010647}}   # android.R.attr.lStar (API 31)

for root, _, files in os.walk(sys.argv[1]):
    if 'R.java' not in files:
        continue
    path = os.path.join(root, 'R.java')
    txt = open(path).read()
    for styleable, attrs in EXTRA.items():
        arr = re.search(r'(public static final int\[\] %s = \{)([^}]*)\}' % styleable, txt)
        if not arr:
            continue
        ids = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', arr.group(2))]
        fields = dict((int(i), n) for n, i in re.findall(r'public static final int %s_(\w+)\s*=\s*(\d+);' % styleable, txt))
        pairs = [(ids[i], fields[i]) for i in range(len(ids))]
        pairs += [(v, n) for n, v in attrs.items() if n not in fields.values()]
        pairs.sort()
        txt = txt.replace(arr.group(0), arr.group(1) + ', '.join('0x%08x' % v for v, _ in pairs) + '}')
        for i, (_, n) in enumerate(pairs):
            decl = 'public static final int %s_%s = %d;' % (styleable, n, i)
            txt, k = re.subn(r'public static final int %s_%s\s*=\s*\d+;' % (styleable, n), decl, txt)
            if not k:
                txt = txt.replace(arr.group(1), decl + '\n        ' + arr.group(1), 1)
    open(path, 'w').write(txt)
