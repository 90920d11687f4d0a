#!/usr/bin/env python3
"""Puts back into the generated R classes the framework attributes that aapt 1 doesn't know (API 31 and later, such
as android:lStar) and that build/aarres.py left out of the AARs' styleables: the library code reads them by their
index (R.styleable.ColorStateListItem_android_lStar), and Robolectric's framework has them.
Usage: rattrs.py DROPPED_ATTRS_TXT ANDROID_ALL_JAR R_SOURCE_DIR"""
import os, re, subprocess, sys

listing, jar, rdir = sys.argv[1:4]
ids = {m.group(1): int(m.group(2)) for m in re.finditer(
    r'int (\w+) = (-?\d+);', subprocess.run(['javap', '-cp', jar, '-constants', 'android.R$attr'],
                                            capture_output=True, text=True).stdout)}
wanted = {}
for line in open(listing):
    name, *attrs = line.split()
    wanted[name] = [a for a in attrs if a in ids]

def patch(text):
    for name, attrs in wanted.items():
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, text)
        if not m or not attrs:
            continue
        old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        new = sorted(set(old + [ids[a] for a in attrs]))
        end = text.find('public static final int[]', m.end())
        end = len(text) if end < 0 else end
        fields = re.sub(r'(public static final int %s_\w+ = )(\d+);' % name,
                        lambda f: '%s%d;' % (f.group(1), new.index(old[int(f.group(2))])), text[m.end():end])
        added = ''.join('\n        public static final int %s_android_%s = %d;' % (name, a, new.index(ids[a]))
                        for a in attrs)
        array = 'public static final int[] %s = {\n            %s\n        };' % (
            name, ', '.join('0x%08x' % i for i in new))
        text = text[:m.start()] + array + added + fields + text[end:]
    return text

for root, _, files in os.walk(rdir):
    for f in files:
        if f == 'R.java':
            p = os.path.join(root, f)
            text = open(p, encoding='utf-8').read()
            patched = patch(text)
            if patched != text:
                open(p, 'w', encoding='utf-8').write(patched)
