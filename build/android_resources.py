#!/usr/bin/env python3
"""Android build step for Maven: unpacks the .aar dependencies, compiles the app's resources with aapt,
and writes the R classes (the app's and one per library package) and Robolectric's test config.
Usage: android_resources.py <target dir>   (run from the project root by maven-antrun-plugin)"""
import os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
main = os.path.join(root, 'src', 'main')
aars = os.path.join(target, 'aars')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

# 1. every aar into its own folder, its classes.jar and libs/*.jar into target/classes
libraries = []
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not name.endswith('.aar'):
        continue
    folder = os.path.join(aars, name[:-4])
    libraries.append(folder)
    if os.path.isdir(folder):
        continue
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        aar.extractall(folder)
    libs = os.path.join(folder, 'libs')
    for jar in ['classes.jar'] + ['libs/' + j for j in (sorted(os.listdir(libs)) if os.path.isdir(libs) else [])]:
        path = os.path.join(folder, jar)
        if os.path.isfile(path):
            with zipfile.ZipFile(path) as z:
                z.extractall(classes)

# 2. the app's resources: R.java and the resource package Robolectric loads
os.makedirs(gen, exist_ok=True)
manifest = os.path.join(main, 'AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')
#    with the libraries' font files (an icon font the code loads by its resource id) beside them
fonts = os.path.join(target, 'library-res', 'font')
os.makedirs(fonts, exist_ok=True)
for folder in libraries:
    font_dir = os.path.join(folder, 'res', 'font')
    for font in sorted(os.listdir(font_dir)) if os.path.isdir(font_dir) else []:
        if font.endswith(('.ttf', '.otf')):
            shutil.copy(os.path.join(font_dir, font), fonts)
command = ['aapt', 'package', '-f', '-M', manifest, '-S', os.path.join(main, 'res'), '-S', os.path.dirname(fonts),
           '--auto-add-overlay', '-I', FRAMEWORK, '-m', '-J', gen, '-F', apk]
assets = os.path.join(main, 'assets')
if os.path.isdir(assets):
    command += ['-A', assets]
subprocess.run(command, check=True)
package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)

# 3. library R classes from each aar's R.txt: one id per (type, name) across all libraries, below 0x7f;
#    a resource the app itself defines (a library string the app needs at run time) keeps the app's id
ids = {}
app_r = open(os.path.join(gen, *package.split('.'), 'R.java')).read()
for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', app_r, re.S):
    for name, value in re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', body):
        ids[(kind, name)] = int(value, 16)
def id_of(kind, name):
    return ids.setdefault((kind, name), 0x7e000000 + len(ids))
for folder in libraries:
    rtxt = os.path.join(folder, 'R.txt')
    lib_manifest = os.path.join(folder, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or not os.path.isfile(lib_manifest) or os.path.getsize(rtxt) == 0:
        continue
    lib_package = re.search(r'package="([^"]+)"', open(lib_manifest).read()).group(1)
    if lib_package == package:
        continue
    groups = {}
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        java_type, kind, name, value = parts
        if java_type == 'int[]':
            values = [v.strip() for v in value.strip().strip('{}').split(',') if v.strip()]
            value = 'new int[] { %s }' % ', '.join(values)
            groups.setdefault(kind, []).append('    public static int[] %s = %s;' % (name, value))
        elif kind == 'styleable':
            groups.setdefault(kind, []).append('    public static int %s = %s;' % (name, value.strip()))
        else:
            groups.setdefault(kind, []).append('    public static int %s = 0x%08x;' % (name, id_of(kind, name)))
    out = os.path.join(gen, *lib_package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % lib_package)
        for kind, fields in sorted(groups.items()):
            f.write('  public static final class %s {\n%s\n  }\n' % (kind, '\n'.join(fields)))
        f.write('}\n')

# 4. Robolectric's view of the app: the resource package, manifest and assets
config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
            'android_custom_package=%s\n' % (apk, manifest, assets, package))
