#!/usr/bin/env python3
"""Stages the libraries' res/ for Debian's aapt 1 and writes what its command line needs.

usage: filter-res.py TARGET SRC_MAIN FRAMEWORK_APK

Each library's res (TARGET/aars/<lib>/res) is copied to TARGET/aapt-res/<lib>/res with what aapt 1
cannot compile rewritten: -vNN folders above 29 dropped, framework attrs newer than API 29 renamed
in styleables and removed elsewhere, <macro> inlined, inline <aapt:attr> moved to files of their
own, <id> and percent <dimen> written as <item>, format= dropped from android: attrs and repeated
attrs in one styleable removed. Then:
- TARGET/aapt-res/ids/res/values/ids.xml declares every @+id of the app and the libraries;
- TARGET/aapt-res/ids/res/values/public.xml pins each resource that the app defines to the number
  that the code's id tables give it;
- TARGET/aapt-res/dirs lists the -S folders, TARGET/aapt-res/packages the --extra-packages.
"""
import os, re, shutil, subprocess, sys

target, src_main, framework = sys.argv[1:4]
stage = os.path.join(target, 'aapt-res')
java = os.path.join(src_main, 'java')
app_res = os.path.join(src_main, 'res')

dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
FRAMEWORK_ATTRS = set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+): flags=0x40000000', dump))

ATTR_DEF = re.compile(r'<attr name="android:(\w+)"[^>]*?(/>|>.*?</attr>)', re.S)


def filter_values(text):
    # <macro name="x">v</macro>: removed, @macro/x replaced by v (values may name other macros)
    macros = dict(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S))
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    return text, macros


def new_attr(name):
    return name not in FRAMEWORK_ATTRS


def rewrite_styleables(text, local_attrs):
    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
            item = a.group(0)
            name = re.search(r'name="([^"]+)"', item).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                short = name[8:]
                if new_attr(short):
                    local_attrs.add('android_' + short)
                    item = '<attr name="android_%s"/>' % short
                else:
                    item = re.sub(r'\s+format="[^"]*"', '', item)
            out.append(item)
        return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), '\n'.join(out))
    return re.sub(r'<declare-styleable name="([^"]+)"\s*>(.*?)</declare-styleable>', styleable, text, flags=re.S)


def drop_new_framework_attrs(text):
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if new_attr(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if new_attr(m.group(1)) else m.group(0), text)
    return text


def extract_aapt_attrs(text, kind, base, out_res):
    n = [0]

    def repl(m):
        attr, inner = m.group(1), m.group(2).strip()
        n[0] += 1
        name = '%s__aapt_%d' % (base, n[0])
        if not inner.startswith('<?xml'):
            decl = re.search(r'xmlns:android="[^"]+"', inner)
            if not decl:
                inner = re.sub(r'^<(\S+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', inner, 1)
        folder = os.path.join(out_res, kind)
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, name + '.xml'), 'w') as f:
            f.write(inner)
        return ' %s="@%s/%s"' % (attr, kind, name)

    pattern = re.compile(r'<aapt:attr name="(android:\w+)"\s*>(.*?)</aapt:attr>', re.S)
    while True:
        m = pattern.search(text)
        if not m:
            return text
        # the attribute moves onto the element that holds the <aapt:attr>
        open_tag_end = text.rfind('>', 0, m.start())
        replacement = repl(m)
        text = text[:open_tag_end] + replacement + text[open_tag_end:m.start()] + text[m.end():]


def stage_library(lib, res, out_res):
    local_attrs, macros, values = set(), {}, []
    for folder in sorted(os.listdir(res)):
        v = re.search(r'-v(\d+)(?:-|$)', folder)
        if v and int(v.group(1)) > 29:
            continue
        kind = folder.split('-')[0]
        os.makedirs(os.path.join(out_res, folder), exist_ok=True)
        for name in sorted(os.listdir(os.path.join(res, folder))):
            path = os.path.join(res, folder, name)
            dest = os.path.join(out_res, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(path, dest)
                continue
            text = open(path, encoding='utf-8').read()
            if kind == 'values':
                text, found = filter_values(text)
                macros.update(found)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                text = rewrite_styleables(text, local_attrs)
                values.append(dest)
            else:
                text = extract_aapt_attrs(text, kind, name[:-4], out_res)
            text = drop_new_framework_attrs(text)
            with open(dest, 'w', encoding='utf-8') as f:
                f.write(text)
    # second pass: inline macros everywhere (recursively), now that all of them are known
    def inline(s):
        for _ in range(10):
            t = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if t == s:
                return t
            s = t
        return s
    if macros:
        for root, _, files in os.walk(out_res):
            for name in files:
                if name.endswith('.xml'):
                    p = os.path.join(root, name)
                    s = open(p, encoding='utf-8').read()
                    if '@macro/' in s:
                        open(p, 'w', encoding='utf-8').write(inline(s))
    if local_attrs:
        with open(os.path.join(out_res, 'values', 'aapt_local_attrs.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for a in sorted(local_attrs):
                f.write('  <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % a)
            f.write('</resources>\n')


dirs, packages = [app_res] if os.path.isdir(app_res) else [], []
for lib in sorted(os.listdir(os.path.join(target, 'aars'))):
    base = os.path.join(target, 'aars', lib)
    res, rtxt = os.path.join(base, 'res'), os.path.join(base, 'R.txt')
    if os.path.isdir(res) and os.listdir(res):
        out_res = os.path.join(stage, lib, 'res')
        stamp = os.path.join(stage, lib, '.staged')
        if not os.path.exists(stamp):
            shutil.rmtree(out_res, ignore_errors=True)
            stage_library(lib, res, out_res)
            open(stamp, 'w').close()
        dirs.append(out_res)
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        manifest = open(os.path.join(base, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

# R packages that the code itself imports or uses bare
for root, _, files in os.walk(java):
    for name in files:
        s = open(os.path.join(root, name), encoding='utf-8').read()
        packages += re.findall(r'^import ([\w.]+)\.R;?\s*$', s, re.M)
        if re.search(r'(?<![\w.])R\.[a-z]+\.', s) and not re.search(r'^import [\w.]+\.R;?\s*$', s, re.M):
            packages += re.findall(r'^package ([\w.]+)', s, re.M)

# every @+id, declared once for aapt 1
ids = set()
for d in dirs:
    for root, _, files in os.walk(d):
        for name in files:
            if name.endswith('.xml'):
                ids.update(re.findall(r'@\+id/(\w+)', open(os.path.join(root, name), encoding='utf-8').read()))

# resources the app defines: (type, name)
defined = set()
if os.path.isdir(app_res):
    for folder in os.listdir(app_res):
        kind = folder.split('-')[0]
        for name in os.listdir(os.path.join(app_res, folder)):
            path = os.path.join(app_res, folder, name)
            s = open(path, encoding='utf-8', errors='replace').read() if name.endswith('.xml') else ''
            defined.update(('id', i) for i in re.findall(r'@\+id/(\w+)', s))
            if kind != 'values':
                defined.add((kind, name.split('.')[0]))
                continue
            for tag, rname in re.findall(r'<(string|color|dimen|style|attr|bool|integer|plurals|array|string-array|integer-array|fraction|drawable)\s+name="([^"]+)"', s):
                defined.add(({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), rname))
            for a, b in re.findall(r'<item\s+(?:type="(\w+)"\s+name="([^"]+)"|name="[^"]+"\s+type="\w+")', s):
                if a:
                    defined.add((a, b))
            for b, a in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', s):
                defined.add((a, b))

# the numbers that the code's id tables give; the type byte names the type
TYPES = {0x03: 'array', 0x04: 'attr', 0x05: 'bool', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable',
         0x0a: 'fraction', 0x0b: 'id', 0x0c: 'integer', 0x0e: 'layout', 0x10: 'plurals', 0x15: 'string',
         0x16: 'style', 0x18: 'xml'}
pinned = {}
for root, _, files in os.walk(java):
    for name in files:
        s = open(os.path.join(root, name), encoding='utf-8').read()
        for field, value in re.findall(r'\b(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21[0-9]{8})\b', s):
            n = int(value, 16) if value.startswith('0x') else int(value)
            kind = TYPES.get((n >> 16) & 0xff)
            if 0x7f000000 <= n <= 0x7fffffff and kind:
                pinned.setdefault((kind, field), n)
public = []
for kind, rname in sorted(defined):
    n = pinned.get((kind, rname.replace('.', '_')))
    # aapt 1 wants attr as the package's first type ("First type is not attr!"), so the tables' attr
    # numbers (type 0x04) can't be kept: attrs take the ids aapt gives them.
    if n is not None and kind != 'attr':
        public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, rname, n))
used = {}
for line in public:
    n = re.search(r'id="(\w+)"', line).group(1)
    if n in used:
        sys.exit('public.xml: %s and %s share %s' % (used[n], line, n))
    used[n] = line

values = os.path.join(stage, 'ids', 'res', 'values')
os.makedirs(values, exist_ok=True)
with open(os.path.join(values, 'ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.write(''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    f.write('</resources>\n')
with open(os.path.join(values, 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(public))
dirs.append(os.path.join(stage, 'ids', 'res'))

with open(os.path.join(stage, 'dirs'), 'w') as f:
    f.write('\n'.join(dirs) + '\n')
with open(os.path.join(stage, 'packages'), 'w') as f:
    f.write(':'.join(dict.fromkeys(p for p in packages if p)) + '\n')
