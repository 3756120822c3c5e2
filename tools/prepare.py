#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Copies the source folders that are in the build from src/main/java to target/build-src, leaving out
   the hand-written R classes (aapt makes every R) and the pieces of classes that stand in another file.
2. Unpacks every AAR that Maven copied to target/aar-files into target/aars/NAME and puts its classes on
   the class path: classes.jar and libs/*.jar are unzipped into target/classes (the test dependencies' into target/test-classes).
   Libraries built against the old support library (SmartRefreshLayout) get their class names mapped to
   AndroidX, as the Android build's jetifier does.
3. Links src/main/res with every AAR's res/ through Debian's aapt against the framework-res of
   android-framework-res: the resource apk Robolectric loads and the R classes of the app, its own
   packages and every AAR package. Robolectric finds them through com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(os.path.dirname(os.path.dirname(__file__)))
TARGET = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
BUILD_SRC = os.path.join(TARGET, 'build-src')
AARS = os.path.join(TARGET, 'aars')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.hb.global'
TEST_AARS = {'monitor', 'espresso-idling-resource'}

# Source folders in the build (paths under src/main/java).
INCLUDE = ['com/zenrorel', 'com/module', 'com/ixrenix', 'com/tortato', 'com/hb', 'com/drabelio', 'com/alipay']
# Hand-written copies of classes aapt generates, and pieces merged elsewhere: kept in the tree, out of the build.
EXCLUDE = re.compile(r'(^|/)R(\.\d+)?\.java$|\.\d+\.kt$')
# Own packages whose code reads an R of its own package.
OWN_R_PACKAGES = ['com.hb.coin', 'com.ixrenix.chart', 'com.ixrenix.chart.provider', 'com.module.common',
                  'com.zenrorel.view', 'com.zenrorel.roundcomponent', 'com.zenrorel.bktstyles',
                  'com.zenrorel.database.xxf.objectbox']


def copy_sources():
    if os.path.isdir(BUILD_SRC):
        shutil.rmtree(BUILD_SRC)
    for inc in INCLUDE:
        base = os.path.join(JAVA, inc)
        for dirpath, _, files in os.walk(base):
            for name in files:
                src = os.path.join(dirpath, name)
                rel = os.path.relpath(src, JAVA)
                if EXCLUDE.search(rel):
                    continue
                dst = os.path.join(BUILD_SRC, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)


def aar_dirs():
    files = os.path.join(TARGET, 'aar-files')
    if not os.path.isdir(files):
        sys.exit('target/aar-files is missing: run through Maven (dependency:copy-dependencies)')
    dirs = []
    for name in sorted(os.listdir(files)):
        d = os.path.join(AARS, name[:-len('.aar')])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(d)
        dirs.append(d)
    return dirs


def unzip_classes(aars):
    for aar in aars:
        dest = os.path.join(TARGET, 'test-classes' if os.path.basename(aar) in TEST_AARS else 'classes')
        stamp = os.path.join(dest, '.aar-' + os.path.basename(aar))
        if os.path.exists(stamp):
            continue
        jars = [os.path.join(aar, 'classes.jar')]
        libs = os.path.join(aar, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if (n.startswith('META-INF/') and not n.endswith('.kotlin_module')) or n.endswith('/'):
                            continue
                        data = z.read(n)
                        if n.endswith('.class') and not n.startswith('android/support/'):
                            data = jetify(data)
                        p = os.path.join(dest, n)
                        os.makedirs(os.path.dirname(p), exist_ok=True)
                        with open(p, 'wb') as f:
                            f.write(data)
        os.makedirs(dest, exist_ok=True)
        open(stamp, 'w').close()


# Support-library names that Maven Central's SmartRefreshLayout 2.x classes use, and their AndroidX names.
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
          (b'android/support/v4/view/animation/', b'androidx/interpolator/view/animation/'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]
JETIFY += [(a.replace(b'/', b'.'), b.replace(b'/', b'.')) for a, b in JETIFY]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool (CONSTANT_Utf8 entries)."""
    if b'android/support/' not in data and b'android.support.' not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def fix_res(src, dst):
    """The three rewrites aapt1 needs on AAR res (aapt2 accepts the originals)."""
    shutil.copytree(src, dst)
    ids, declared = set(), set()
    for dirpath, _, files in os.walk(dst):
        values = os.path.basename(dirpath).startswith('values')
        for name in files:
            if not name.endswith('.xml'):
                continue
            p = os.path.join(dirpath, name)
            s = open(p, encoding='utf-8', errors='replace').read()
            if values:
                o = s
                s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
                if s != o:
                    open(p, 'w', encoding='utf-8').write(s)
                declared.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', s))
                declared.update(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', s))
            else:
                ids.update(re.findall(r'"@\+id/([A-Za-z0-9_.]+)"', s))
    new = sorted(ids - declared)
    if new:
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        with open(os.path.join(dst, 'values', 'aapt1_ids.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            f.writelines(f'    <item type="id" name="{i}"/>\n' for i in new)
            f.write('</resources>\n')


def link_resources(aars):
    fixed = os.path.join(TARGET, 'res-fixed')
    if os.path.isdir(fixed):
        shutil.rmtree(fixed)
    res_dirs, packages = [], []
    for aar in aars:
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m:
                packages.append(m.group(1))
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(fixed, os.path.basename(aar))
            fix_res(res, dst)
            res_dirs.append(dst)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    extra = sorted(set(OWN_R_PACKAGES + packages) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-F', apk,
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    conf = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(ROOT, "src", "main", "AndroidManifest.xml")}\n')
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_assets={assets}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    copy_sources()
    aars = aar_dirs()
    unzip_classes(aars)
    link_resources(aars)
