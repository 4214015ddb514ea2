#!/usr/bin/env python3
"""aapt1 helpers for current AARs (see build-res.sh).
  macros DIR          expand aapt2 <macro>s: every @macro/x in DIR's res XML gets the macro's body
  strip DIR FW_APK    drop <attr name="android:X"/> from styleables where X is newer than FW_APK;
                      the drops are remembered in DIR/.stripped
  patch RDIR JAR      put the dropped attrs back into every R.java under RDIR, with the ids that
                      android-all's android.R$attr gives them, keeping the arrays sorted"""
import os, re, subprocess, sys

def xml_files(d):
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith('.xml') and '/res/' in root + '/':
                yield os.path.join(root, f)

def macros(d):
    found = {}
    for p in xml_files(d):
        s = open(p, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
            found[m.group(1)] = m.group(2).strip()
    if not found:
        return
    for p in xml_files(d):
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
        for _ in range(3):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: found.get(m.group(1), m.group(0)), t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)

def strip(d, fw):
    dump = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout
    known = set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump))
    dropped = set()
    for p in xml_files(d):
        if '/values' not in p:
            continue
        s = open(p, encoding='utf-8').read()
        def drop_in(m):
            body = m.group(2)
            def one(a):
                if a.group(1) in known:
                    return a.group(0)
                dropped.add((m.group(1), a.group(1)))
                return ''
            return '<declare-styleable name="%s">%s</declare-styleable>' % (
                m.group(1), re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>', one, body))
        t = re.sub(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', drop_in, s, flags=re.S)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
    with open(os.path.join(d, '.stripped'), 'w') as f:
        for styleable, attr in sorted(dropped):
            f.write('%s %s\n' % (styleable, attr))

def patch(rdir, jar):
    stripped_file = os.path.join(os.path.dirname(rdir.rstrip('/')), '..', 'aars', '.stripped')
    stripped_file = os.path.normpath(stripped_file)
    if not os.path.exists(stripped_file):
        return
    pairs = [l.split() for l in open(stripped_file) if l.strip()]
    if not pairs:
        return
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}
    for root, _, files in os.walk(rdir):
        for f in files:
            if f != 'R.java':
                continue
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            for styleable, attr in pairs:
                if attr not in ids:
                    continue
                m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % re.escape(styleable), s)
                if not m or ('int %s_android_%s ' % (styleable, attr)) in s:
                    continue
                vals = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
                new = ids[attr]
                pos = sum(1 for v in vals if v < new)
                vals.insert(pos, new)
                s = s[:m.start()] + m.group(1) + '\n            ' + ', '.join('0x%08x' % v for v in vals) + '\n        ' + m.group(3) + s[m.end():]
                def shift(mm):
                    i = int(mm.group(2))
                    return '%s%d;' % (mm.group(1), i + 1 if i >= pos else i)
                s = re.sub(r'(public static final int %s_[A-Za-z0-9_]+ = )(\d+);' % re.escape(styleable), shift, s)
                decl = 'public static final int %s_android_%s = %d;\n        ' % (styleable, attr, pos)
                anchor = s.index(m.group(1))
                s = s[:anchor] + decl + s[anchor:]
            open(p, 'w', encoding='utf-8').write(s)

if __name__ == '__main__':
    cmd = sys.argv[1]
    if cmd == 'macros':
        macros(sys.argv[2])
    elif cmd == 'strip':
        strip(sys.argv[2], sys.argv[3])
    elif cmd == 'patch':
        patch(sys.argv[2], sys.argv[3])
