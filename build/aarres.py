#!/usr/bin/env python3
"""Writes the AARs' res folders in the form that Debian's aapt 1 reads (build/prepare.sh calls it).
aapt 1 knows no <id> or <macro> tag, no inline <aapt:attr>, no duplicate attr in a styleable and only the framework
attributes of its framework-res.apk, so this turns <id> into <item type="id">, puts each macro's value where it is
used, and leaves out the attributes, items and files that aapt 1 can't take.
Usage: aarres.py FRAMEWORK_APK OUT_DIR AAR_DIR..."""
import os, re, subprocess, sys

framework, out, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/(\w+)', dump))

def unknown(attr):
    return attr not in known

macros = {}
for d in dirs:
    for f in os.listdir(os.path.join(d, 'res', 'values')) if os.path.isdir(os.path.join(d, 'res', 'values')) else []:
        text = open(os.path.join(d, 'res', 'values', f), encoding='utf-8').read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()

def expand(text):
    for _ in range(5):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

dropped_attrs = {}  # styleable -> framework attributes aapt 1 lacks; build/rattrs.py puts them back into R

def styleable(block):
    seen, lines = set(), []
    owner = re.search(r'<declare-styleable name="([^"]+)"', block.group(0)).group(1)
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', block.group(0))
    for line in text.split('\n'):
        m = re.search(r'<attr name="([^"]+)"', line)
        if m:
            name = m.group(1)
            if name in seen or (name.startswith('android:') and unknown(name[8:])):
                if line.strip().endswith('/>'):
                    if name not in seen:
                        dropped_attrs.setdefault(owner, set()).add(name[8:])
                    continue
            seen.add(name)
        lines.append(line)
    return '\n'.join(lines)

def values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return text

def xml(text):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)

files = {}
for d in dirs:
    res = os.path.join(d, 'res')
    for root, _, names in os.walk(res):
        rel = os.path.relpath(root, res)
        if re.search(r'-v(3\d)\b', rel):
            continue
        for f in names:
            files[os.path.join(out, os.path.basename(d), 'res', rel, f)] = open(os.path.join(root, f), 'rb').read()

# A file that aapt 1 can't read is left out, and so is each file that refers to one left out, in turn.
dropped = set()
def ref(path):
    return '@%s/%s' % (os.path.basename(os.path.dirname(path)).split('-')[0], os.path.splitext(os.path.basename(path))[0])
while True:
    bad = [p for p, data in files.items() if p.endswith('.xml') and '/values' not in p and
           (b'aapt:attr' in data or any(r.encode() + b'"' in data or r.encode() + b'<' in data for r in dropped))]
    if not bad:
        break
    for p in bad:
        dropped.add(ref(p))
        del files[p]
    names = {ref(p) for p in files}
    dropped -= names

def unref(text):
    for r in dropped:
        text = re.sub(r'\s*<item name="[^"]+">' + re.escape(r) + '</item>', '', text)
    return text

for path, data in files.items():
    if path.endswith('.xml'):
        text = expand(data.decode('utf-8'))
        text = unref(values(text)) if '/values' in path else xml(text)
        data = text.encode('utf-8')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)
open(os.path.join(out, 'dropped-attrs.txt'), 'w').write(
    ''.join('%s %s\n' % (k, ' '.join(sorted(v))) for k, v in sorted(dropped_attrs.items())))
