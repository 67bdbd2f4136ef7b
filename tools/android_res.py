#!/usr/bin/env python3
"""Android resource step of the Maven build (Maven has no Android plugin here).

Unpacks the AARs that Maven resolved, compiles the app's and the libraries' resources with
Debian's aapt v1 into the resource APK that Robolectric reads, and writes the R classes:
the app's package and com.viterbi.board with every symbol, each library package with its own.
Usage: android_res.py <project dir> <target dir>
"""
import os
import re
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.lxdzhuimandashi.sdesfgcfffg', 'com.viterbi.board']

project, target = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, 'aar')


def read_classpath(name):
    path = os.path.join(target, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def unpack(aar, classes_dir):
    """Unzips an AAR once, and its classes.jar and libs/*.jar into classes_dir."""
    out = os.path.join(aar_dir, os.path.basename(aar)[:-4])
    stamp = os.path.join(out, '.done')
    if not os.path.exists(stamp):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for root, _, files in os.walk(out):
            for f in files:
                if f.endswith('.jar') and (f == 'classes.jar' or os.path.basename(root) == 'libs'):
                    with zipfile.ZipFile(os.path.join(root, f)) as jar:
                        for entry in jar.namelist():
                            if entry.endswith('.class'):
                                jar.extract(entry, classes_dir)
        open(stamp, 'w').close()
    return out


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r' android:attr/(\w+):', dump))


KNOWN_ATTRS = framework_attrs()


def unknown_android_attr(name):
    return name.startswith('android:') and name[8:] not in KNOWN_ATTRS


def fix_values(text):
    """Rewrites what aapt v1 rejects in a values file."""
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr (format="[^"]*" )?name="(android:\w+)"\s*(format="[^"]*")?\s*/>',
                  lambda m: '<attr name="%s"/>' % (m.group(2).replace(':', '_') if unknown_android_attr(m.group(2)) else m.group(2))
                  if '<declare-styleable' in text else m.group(0), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<item name="(android:\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if unknown_android_attr(m.group(1)) else m.group(0), text)
    # a styleable child renamed above needs its private attr declared
    for name in set(re.findall(r'<attr name="android_(\w+)"/>', text)):
        text = text.replace('</resources>', '<attr name="android_%s" format="float"/></resources>' % name, 1)
    return text


def fix_xml(text):
    """Rewrites what aapt v1 rejects in a layout, drawable, colour or other XML file."""
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown_android_attr('android:' + m.group(1)) else m.group(0), text)


def fixed_res(unpacked):
    res = os.path.join(unpacked, 'res')
    out = os.path.join(unpacked, 'res-fixed')
    if not os.path.isdir(res):
        return None
    if os.path.exists(out):
        return out
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for name, value in re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[name] = value.strip()
    for folder in os.listdir(res):
        version = re.search(r'-v(\d+)', folder)
        if version and int(version.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            dst = os.path.join(out, folder, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if f.endswith('.xml'):
                text = open(src, encoding='utf-8').read()
                while '@macro/' in text:
                    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), '@null'), text)
                text = fix_values(text) if folder.startswith('values') else fix_xml(text)
                open(dst, 'w', encoding='utf-8').write(text)
            else:
                with open(src, 'rb') as a, open(dst, 'wb') as b:
                    b.write(a.read())
    return out


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, values, final):
    lines = ['package %s;' % package, '', 'public final class R {']
    modifier = 'public static final' if final else 'public static'
    for rtype in sorted({t for t, _ in names}):
        lines.append('  public static final class %s {' % rtype)
        for t, name in sorted(n for n in names if n[0] == rtype):
            kind, value = values.get((t, name)) or names[(t, name)]
            if (t, name) not in values:
                value = '{ %s }' % ', '.join('0' for _ in value.strip('{} ').split(',') if _.strip()) if kind == 'int[]' else '0'
            value = 'new int[] ' + value if kind == 'int[]' else value
            lines.append('    %s %s %s = %s;' % (modifier, kind, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(target, 'generated-sources', 'r', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def main():
    os.makedirs(aar_dir, exist_ok=True)
    main_aars = read_classpath('aar-main.txt')
    test_aars = [a for a in read_classpath('aar-test.txt') if a not in main_aars]
    libraries = []
    for aar in main_aars:
        unpacked = unpack(aar, os.path.join(target, 'classes'))
        manifest = open(os.path.join(unpacked, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libraries.append((package, unpacked, fixed_res(unpacked)))
    for aar in test_aars:
        unpack(aar, os.path.join(target, 'test-classes'))

    gen = os.path.join(target, 'aapt')
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    command = ['aapt', 'package', '-f', '-m', '--no-crunch', '--auto-add-overlay', '-M', manifest,
               '-I', FRAMEWORK, '-S', os.path.join(project, 'src', 'main', 'res')]
    for _, _, res in libraries:
        if res:
            command += ['-S', res]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    command += ['-J', gen, '--output-text-symbols', gen, '-F', apk]
    subprocess.run(command, check=True)

    values = read_symbols(os.path.join(gen, 'R.txt'))
    for package in APP_PACKAGES:
        write_r(package, values, values, True)
    by_package = {}
    for package, unpacked, _ in libraries:
        r_txt = os.path.join(unpacked, 'R.txt')
        if package not in APP_PACKAGES and os.path.exists(r_txt):
            by_package.setdefault(package, {}).update(read_symbols(r_txt))
    for package, names in by_package.items():
        write_r(package, names, values, False)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                            % (os.path.abspath(manifest), os.path.abspath(apk), APP_PACKAGES[0]))


main()
