#!/usr/bin/env python3
"""Unzips each copied AAR into target/aars/<name>/ (test ones into target/test-aars/) and explodes
its classes.jar and libs/*.jar into target/classes (target/test-classes for the test AARs).
A stamp per AAR lets later runs skip what is already unpacked."""
import io, os, sys, zipfile

target = sys.argv[1]
SKIP = ('META-INF/MANIFEST.MF', 'module-info.class')


def explode(data, out):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name in SKIP or name.startswith('META-INF/versions/') or name.endswith('/module-info.class'):
                continue
            path = os.path.join(out, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(entry))


for kind, aars, classes in (('main', 'aars', 'classes'), ('test', 'test-aars', 'test-classes')):
    src = os.path.join(target, 'aar-files', kind)
    if not os.path.isdir(src):
        continue
    for aar in sorted(os.listdir(src)):
        name = aar[:-4]
        dest = os.path.join(target, aars, name)
        stamp = os.path.join(dest, '.unpacked')
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(os.path.join(src, aar)):
            continue
        with zipfile.ZipFile(os.path.join(src, aar)) as z:
            z.extractall(dest)
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    explode(z.read(entry), os.path.join(target, classes))
        open(stamp, 'w').close()
