#!/usr/bin/env python3
"""Generate every non-layout resource of src/main/res that the Java code names (R.<type>.<name>),
plus the few that layouts name and nobody else defines.

Deterministic: run `python3 build/res-gen/values_gen.py` from anywhere. It rescans the Java tree
(scan_refs.py logic, inlined), reads the hand-written data in res_data.py and writes:
  res/values/{strings,colors,arrays,styles,attrs,dimens,integers}.xml
  res/drawable/*.{png,xml}, res/mipmap/*.png, res/anim/*.xml, res/menu/*.xml, res/raw/*, res/xml/*.xml
It does not touch res/layout/, res/values/ids.xml or res/values/public.xml (another owner).
Resources named only by layouts (@drawable/x, @string/x, @color/x, @dimen/x, @style/x, @menu/x,
@anim/x, @array/x) are added as plain placeholders too, so the tree stays complete as layouts land.
"""
import colorsys
import hashlib
import json
import os
import re
import struct
import sys
import zlib
from xml.sax.saxutils import escape

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
import res_data as D  # noqa: E402

MAIN = os.path.abspath(os.path.join(HERE, '..', '..', 'src', 'main'))
JAVA = os.path.join(MAIN, 'java')
RES = os.environ.get('RES_OUT') or os.path.join(MAIN, 'res')
REF_PAT = re.compile(r'(?<![\w.])R\s*\.\s*(\w+)\s*\.\s*(\w+)')


# ---------------------------------------------------------------- scanning
def scan_java():
    refs = {}
    for dp, dn, fn in os.walk(JAVA):
        dn.sort()
        rel = os.path.relpath(dp, JAVA)
        if rel == 'com/rd' or rel.startswith('com/rd/'):
            continue
        for f in sorted(fn):
            if not f.endswith('.java'):
                continue
            p = os.path.join(dp, f)
            text = open(p, encoding='utf-8', errors='replace').read()
            lines = text.split('\n')
            starts = [0]
            for l in lines:
                starts.append(starts[-1] + len(l) + 1)
            import bisect
            for m in REF_PAT.finditer(text):
                t, n = m.group(1), m.group(2)
                if t in ('id', 'layout'):
                    continue
                i = bisect.bisect_right(starts, m.start()) - 1
                refs.setdefault(t, {}).setdefault(n, []).append((os.path.relpath(p, JAVA), i, lines[i]))
    return refs


STATEFUL = set()  # drawables used by layouts as a CompoundButton's button / checkMark


def lib_resource_names():
    """type -> names the AARs (target/aar/*/res) already define; layout refs to them are not ours."""
    out = {}
    base = os.path.abspath(os.path.join(HERE, '..', '..', 'target', 'aar'))
    if not os.path.isdir(base):
        return out
    for lib in sorted(os.listdir(base)):
        res = os.path.join(base, lib, 'res')
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            t = d.split('-')[0]
            full = os.path.join(res, d)
            if t == 'values':
                for f in os.listdir(full):
                    text = open(os.path.join(full, f), encoding='utf-8', errors='replace').read()
                    for m in re.finditer(r'<(style|color|dimen|string|integer|bool|drawable|string-array|integer-array|array)\s+name="([^"]+)"', text):
                        k = {'string-array': 'array', 'integer-array': 'array'}.get(m.group(1), m.group(1))
                        out.setdefault(k, set()).add(m.group(2))
                    for m in re.finditer(r'<item\s+[^>]*?name="([^"]+)"[^>]*?type="(\w+)"|<item\s+[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', text):
                        n, k = (m.group(1), m.group(2)) if m.group(1) else (m.group(4), m.group(3))
                        out.setdefault(k, set()).add(n)
            else:
                for f in os.listdir(full):
                    out.setdefault(t, set()).add(f.split('.')[0])
    return out


def scan_layout_refs():
    """@type/name references in files we do not own (layouts), so that they resolve."""
    out = {}
    d = os.path.join(RES, 'layout')
    if not os.path.isdir(d):
        return out
    for f in sorted(os.listdir(d)):
        if not f.endswith('.xml'):
            continue
        t = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
        for m in re.finditer(r'"@(drawable|color|string|dimen|style|menu|anim|array|integer|mipmap|bool)/([\w.]+)"', t):
            out.setdefault(m.group(1), set()).add(m.group(2))
        for m in re.finditer(r'android:(?:button|checkMark)="@drawable/(\w+)"', t):
            STATEFUL.add(m.group(1))
    lib = lib_resource_names()
    for k in list(out):
        out[k] = set(n for n in out[k] if n not in lib.get(k, ()))
    return out


# ---------------------------------------------------------------- helpers
def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    data = text.encode('utf-8') if isinstance(text, str) else text
    if os.path.exists(path) and open(path, 'rb').read() == data:
        return
    with open(path, 'wb') as fh:
        fh.write(data)


def hue_of(name):
    return int(hashlib.md5(name.encode()).hexdigest()[:6], 16) / float(0xFFFFFF)


def rgb_of(name, s=0.55, v=0.85):
    r, g, b = colorsys.hsv_to_rgb(hue_of(name), s, v)
    return int(r * 255), int(g * 255), int(b * 255)


def hexcol(rgb):
    return '#%02x%02x%02x' % rgb


def png(w, h, rgb, border=None, alpha=255):
    """A solid w x h RGBA PNG with an optional 2px border."""
    rows = []
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            c = rgb
            if border is not None and (x < 2 or y < 2 or x >= w - 2 or y >= h - 2):
                c = border
            row += bytes([c[0], c[1], c[2], alpha])
        rows.append(bytes(row))
    raw = b''.join(rows)

    def chunk(tag, data):
        return struct.pack('>I', len(data)) + tag + data + struct.pack('>I', zlib.crc32(tag + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def darker(rgb, f=0.6):
    return tuple(int(c * f) for c in rgb)


def xml_text(s):
    """Escape a string for a <string>/<item> body (aapt rules: apostrophes, quotes, @ and ? at start)."""
    s = escape(s.replace('\\', '\\\\'))
    s = s.replace("'", "\\'").replace('"', '\\"')
    if s.startswith('@') or s.startswith('?'):
        s = '\\' + s
    return s


HEADER = '<?xml version="1.0" encoding="utf-8"?>\n'
GEN_NOTE = '<!-- Generated by build/res-gen/values_gen.py; edit res_data.py, not this file. -->\n'


# ---------------------------------------------------------------- colors
HEX_TOKEN = re.compile(r'(?:^|_|[a-z])((?:[0-9a-fA-F]{8})|(?:[0-9a-fA-F]{6})|(?:[0-9a-fA-F]{3}))$')


def color_value(name):
    if name in D.COLORS:
        return D.COLORS[name]
    m = re.search(r'([0-9a-fA-F]{8}|[0-9a-fA-F]{6})$', name)
    if m and (m.start() == 0 or not name[m.start() - 1].isalnum() or name[:m.start()].isalpha()):
        return '#' + m.group(1).lower()
    m = re.search(r'_([0-9a-fA-F]{3})$', name)
    if m:
        return '#' + ''.join(c * 2 for c in m.group(1).lower())
    # readable fallback: a mid-dark hue for text-ish names, light for backgrounds
    low = name.lower()
    if any(k in low for k in ('bg', 'background', 'white', 'light')):
        return hexcol(rgb_of(name, 0.12, 0.97))
    return hexcol(rgb_of(name, 0.6, 0.6))


def gen_colors(names):
    out = [HEADER, '<resources>\n', '    ' + GEN_NOTE]
    for n in sorted(names):
        out.append('    <color name="%s">%s</color>\n' % (n, color_value(n)))
    out.append('</resources>\n')
    write(os.path.join(RES, 'values', 'colors.xml'), ''.join(out))


# ---------------------------------------------------------------- strings
def find_call_args(text, pos):
    """Given text and the index of an opening '(' return list of top-level argument strings."""
    depth = 0
    args = []
    cur = ''
    i = pos
    in_str = None
    while i < len(text):
        c = text[i]
        if in_str:
            cur += c
            if c == '\\':
                cur += text[i + 1] if i + 1 < len(text) else ''
                i += 2
                continue
            if c == in_str:
                in_str = None
        elif c in '"\'':
            in_str = c
            cur += c
        elif c == '(':
            depth += 1
            if depth > 1:
                cur += c
        elif c == ')':
            depth -= 1
            if depth == 0:
                args.append(cur.strip())
                return args
            cur += c
        elif c == ',' and depth == 1:
            args.append(cur.strip())
            cur = ''
        else:
            cur += c
        i += 1
    return args


def format_arg_count(name, uses):
    """Largest number of format args passed with R.string.name (getString(id, a..) or String.format(getString(id), a..))."""
    best = 0
    cache = {}
    for f, line, _ in uses:
        if f not in cache:
            cache[f] = open(os.path.join(JAVA, f), encoding='utf-8', errors='replace').read()
        text = cache[f]
        lines = text.split('\n')
        off = sum(len(x) + 1 for x in lines[:line])
        for m in re.finditer(r'R\.string\.' + name + r'\b', text[off:off + len(lines[line]) + 1]):
            p = off + m.start()
            # walk back to the enclosing call
            depth = 0
            j = p
            while j > 0:
                j -= 1
                if text[j] == ')':
                    depth += 1
                elif text[j] == '(':
                    if depth == 0:
                        break
                    depth -= 1
            callee = re.search(r'(\w+)\s*$', text[max(0, j - 60):j])
            callee = callee.group(1) if callee else ''
            args = find_call_args(text, j)
            if callee in ('getString', 'getText') and len(args) > 1 and args[0].endswith('R.string.' + name):
                best = max(best, len(args) - 1)
            elif callee in ('getString', 'getText'):
                # String.format(getString(R.string.x), a, b)?
                k = j
                depth = 0
                while k > 0:
                    k -= 1
                    if text[k] == ')':
                        depth += 1
                    elif text[k] == '(':
                        if depth == 0:
                            break
                        depth -= 1
                outer = re.search(r'(\w+)\s*$', text[max(0, k - 60):k])
                if outer and outer.group(1) == 'format':
                    oargs = find_call_args(text, k)
                    if oargs and oargs[0].startswith('Locale'):
                        oargs = oargs[1:]
                    best = max(best, len(oargs) - 1)
    return best


def humanize(name):
    return name.replace('_', ' ')


def gen_strings(refs, layout_names):
    names = set(refs.get('string', {})) | set(layout_names) | set(D.STRINGS)
    out = [HEADER, '<resources>\n', '    ' + GEN_NOTE]
    report = []
    for n in sorted(names):
        uses = refs.get('string', {}).get(n, [])
        nargs = format_arg_count(n, uses) if uses else 0
        if n in D.STRINGS:
            text = D.STRINGS[n]
            have = len(set(re.findall(r'%(\d+)\$', text))) or len(re.findall(r'%[sdf]', text))
            if have < nargs:
                report.append('string %s: %d placeholders, code passes %d' % (n, have, nargs))
        else:
            text = humanize(n)
            if nargs:
                text += ' ' + ' '.join('%%%d$s' % (i + 1) for i in range(nargs))
            report.append('string %s: default text' % n)
        attrs = ''
        if '%' in text and not re.search(r'%\d+\$|%%|%[sdf]', text):
            attrs = ' formatted="false"'
        out.append('    <string name="%s"%s>%s</string>\n' % (n, attrs, xml_text(text)))
    out.append('</resources>\n')
    write(os.path.join(RES, 'values', 'strings.xml'), ''.join(out))
    return report


# ---------------------------------------------------------------- arrays
def gen_arrays(refs, layout_names):
    names = set(refs.get('array', {})) | set(layout_names) | set(D.ARRAYS)
    out = [HEADER, '<resources>\n', '    ' + GEN_NOTE]
    report = []
    for n in sorted(names):
        spec = D.ARRAYS.get(n)
        if spec is None:
            spec = ('string', ['%s %d' % (humanize(n), i + 1) for i in range(10)])
            report.append('array %s: default items' % n)
        kind, items = spec
        tag = {'string': 'string-array', 'integer': 'integer-array', 'typed': 'array'}[kind]
        out.append('    <%s name="%s">\n' % (tag, n))
        for it in items:
            out.append('        <item>%s</item>\n' % (it if kind != 'string' else xml_text(str(it))))
        out.append('    </%s>\n' % tag)
    out.append('</resources>\n')
    write(os.path.join(RES, 'values', 'arrays.xml'), ''.join(out))
    return report


# ---------------------------------------------------------------- dimens / integers
def gen_dimens(refs, layout_names):
    names = set(refs.get('dimen', {})) | set(layout_names) | set(D.DIMENS)
    out = [HEADER, '<resources>\n', '    ' + GEN_NOTE]
    for n in sorted(names):
        v = D.DIMENS.get(n)
        if v is None:
            m = re.search(r'(\d+)(dp|sp|px)?$', n)
            v = (m.group(1) + (m.group(2) or 'dp')) if m else '8dp'
        out.append('    <dimen name="%s">%s</dimen>\n' % (n, v))
    out.append('</resources>\n')
    write(os.path.join(RES, 'values', 'dimens.xml'), ''.join(out))

    names = set(refs.get('integer', {})) | set(D.INTEGERS)
    out = [HEADER, '<resources>\n', '    ' + GEN_NOTE]
    for n in sorted(names):
        out.append('    <integer name="%s">%s</integer>\n' % (n, D.INTEGERS.get(n, 1)))
    out.append('</resources>\n')
    write(os.path.join(RES, 'values', 'integers.xml'), ''.join(out))


# ---------------------------------------------------------------- styles
def gen_styles(layout_names):
    out = [HEADER, '<resources>\n', '    ' + GEN_NOTE]
    names = dict(D.STYLES)
    for n in sorted(layout_names):
        if n not in names and not n.startswith(('Theme.AppCompat', 'Widget.', 'TextAppearance.', 'Base.')):
            names[n] = (None, {})
    for n, (parent, items) in names.items():
        p = ' parent="%s"' % parent if parent else ''
        out.append('    <style name="%s"%s>\n' % (n, p))
        for k, v in items.items():
            out.append('        <item name="%s">%s</item>\n' % (k, v))
        out.append('    </style>\n')
    out.append('</resources>\n')
    write(os.path.join(RES, 'values', 'styles.xml'), ''.join(out))


# ---------------------------------------------------------------- attrs
def gen_attrs():
    out = [HEADER, '<resources>\n', '    ' + GEN_NOTE,
           '    <!-- Order matters: the code reads several TypedArrays by literal index, and aapt orders a\n'
           '         styleable by attr id, which follows declaration order here. Each attr is declared\n'
           '         once, at the top level, in an order that keeps every styleable\'s index order. -->\n']
    declared = []
    fmt = {}
    for sname, attrs in D.STYLEABLES:
        for a, f in attrs:
            if a.startswith('android:'):
                continue
            if a in D.LIB_ATTRS_REUSED:
                continue
            if a not in fmt:
                declared.append(a)
                fmt[a] = f
            elif fmt[a] != f:
                raise SystemExit('attr %s declared with formats %s and %s' % (a, fmt[a], f))
    lib = json.load(open(os.path.join(HERE, 'lib_attrs.json')))
    clash = [a for a in declared if a in lib]
    if clash:
        raise SystemExit('attrs clash with library attrs: %s' % clash)
    pos = {a: i for i, a in enumerate(declared)}
    for sname, attrs in D.STYLEABLES:
        p = [pos[a] for a, f in attrs if a in pos]
        if p != sorted(p):
            raise SystemExit('styleable %s: attr declaration order breaks its index order' % sname)
    for a in declared:
        f = fmt[a]
        if f.startswith('enum:'):
            out.append('    <attr name="%s">\n' % a)
            for i, e in enumerate(f[5:].split(',')):
                k, _, v = e.partition('=')
                out.append('        <enum name="%s" value="%s"/>\n' % (k, v or i))
            out.append('    </attr>\n')
        else:
            out.append('    <attr name="%s" format="%s"/>\n' % (a, f))
    for sname, attrs in D.STYLEABLES:
        out.append('    <declare-styleable name="%s">\n' % sname)
        for a, f in attrs:
            out.append('        <attr name="%s"/>\n' % a)
        out.append('    </declare-styleable>\n')
    out.append('</resources>\n')
    write(os.path.join(RES, 'values', 'attrs.xml'), ''.join(out))


# ---------------------------------------------------------------- drawables
IMAGE_CALLS = ('setImageResource', 'decodeResource', 'setCompoundDrawables', 'placeholder', 'error(',
               'setNavigationIcon', 'fromResource', 'setImageDrawable', 'setImageBitmap', 'Notification',
               'setSmallIcon', 'setLargeIcon', 'setIcon', 'load(', 'UMImage', 'setPicId')
BG_CALLS = ('setBackgroundResource', 'setBackground(', 'setBackgroundDrawable')


def drawable_kind(name, uses):
    if name in D.DRAWABLE_KIND:
        return D.DRAWABLE_KIND[name]
    lines = [u[2] for u in uses]
    decode = any('decodeResource' in l for l in lines)
    if decode:
        return 'png'
    low = name.lower()
    if 'selector' in low or low.startswith('sel_') or low.endswith('_sel'):
        return 'selector'
    if any('setButtonDrawable' in l for l in lines) or name in STATEFUL:
        return 'selector'
    bg_name = low.startswith(('bg_', 'shape_', 'btn_bg', 'round_', 'line_', 'divider', 'corner_')) or '_bg_' in low \
        or low.endswith('_bg') or low.endswith('_shape')
    icon_name = low.startswith(('icon', 'ic_', 'img', 'ico_', 'image'))
    only_bg = lines and all(any(c in l for c in BG_CALLS) for l in lines)
    if bg_name or (only_bg and not icon_name):
        return 'shape'
    return 'png'


def shape_color(name):
    m = re.search(r'(?:^|_)([0-9a-fA-F]{6})(?:_|$)', name)
    if m:
        return '#' + m.group(1).lower()
    return hexcol(rgb_of(name, 0.35, 0.92))


def shape_radius(name):
    m = re.search(r'(?:radius|corner|round|r)_?(\d+)(?:dp)?(?:_|$)', name)
    if m:
        return m.group(1) + 'dp'
    m = re.search(r'_(\d+)dp', name)
    if m:
        return m.group(1) + 'dp'
    return None


def shape_xml(name, with_size):
    r = shape_radius(name)
    parts = ['<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n',
             '    <solid android:color="%s"/>\n' % shape_color(name)]
    if r:
        parts.append('    <corners android:radius="%s"/>\n' % r)
    if with_size:
        parts.append('    <size android:width="24dp" android:height="24dp"/>\n')
    parts.append('</shape>\n')
    return HEADER + ''.join(parts)


def selector_xml(name, with_size):
    states = [('state_pressed', 0.0), ('state_checked', 0.25), ('state_selected', 0.5), ('state_enabled="false', 0.75)]
    base = hue_of(name)
    parts = ['<selector xmlns:android="http://schemas.android.com/apk/res/android">\n']
    size = '            <size android:width="24dp" android:height="24dp"/>\n' if with_size else ''
    for st, shift in states + [(None, 0.9)]:
        r, g, b = colorsys.hsv_to_rgb((base + shift) % 1.0, 0.5 if st else 0.15, 0.85 if st else 0.93)
        col = hexcol((int(r * 255), int(g * 255), int(b * 255)))
        if st is None:
            parts.append('    <item>\n')
        elif st.endswith('"false'):
            parts.append('    <item android:%s">\n' % st)
        else:
            parts.append('    <item android:%s="true">\n' % st)
        parts.append('        <shape android:shape="rectangle">\n            <solid android:color="%s"/>\n%s        </shape>\n    </item>\n' % (col, size))
    parts.append('</selector>\n')
    return HEADER + ''.join(parts)


def gen_drawables(refs, layout_names):
    ddir = os.path.join(RES, 'drawable')
    os.makedirs(ddir, exist_ok=True)
    dnames = dict(refs.get('drawable', {}))
    for n in layout_names:
        dnames.setdefault(n, [])
    for n in D.EXTRA_DRAWABLES:
        dnames.setdefault(n, [])
    # drawables another helper writes (e.g. gen_public.py's pinned ids) are left to it
    foreign = set()
    for f in os.listdir(ddir):
        if f.endswith('.xml'):
            head = open(os.path.join(ddir, f), encoding='utf-8', errors='replace').read(400)
            if 'Generated by' in head and 'values_gen' not in head:
                foreign.add(f[:-4])
    for n in foreign:
        dnames.pop(n, None)
    written = set()
    counts = {}
    for n in sorted(dnames):
        uses = dnames[n]
        if n in D.DRAWABLE_XML:
            write(os.path.join(ddir, n + '.xml'), HEADER + D.DRAWABLE_XML[n])
            kind = 'xml'
            written.add(n + '.xml')
        else:
            kind = drawable_kind(n, uses)
            sized = any(not any(c in u[2] for c in BG_CALLS) for u in uses)
            if kind == 'png':
                rgb = rgb_of(n)
                write(os.path.join(ddir, n + '.png'), png(24, 24, rgb, darker(rgb)))
                written.add(n + '.png')
            elif kind == 'selector':
                write(os.path.join(ddir, n + '.xml'), selector_xml(n, sized))
                written.add(n + '.xml')
            else:
                write(os.path.join(ddir, n + '.xml'), shape_xml(n, sized))
                written.add(n + '.xml')
        counts[kind] = counts.get(kind, 0) + 1
    # remove files of ours that changed kind (png <-> xml) so no duplicate resource exists
    for f in os.listdir(ddir):
        base, ext = os.path.splitext(f)
        if base in dnames and f not in written:
            os.remove(os.path.join(ddir, f))
    # mipmaps
    mdir = os.path.join(RES, 'mipmap')
    mnames = set(refs.get('mipmap', {})) | set(D.EXTRA_MIPMAPS)
    for n in sorted(mnames):
        rgb = rgb_of(n)
        write(os.path.join(mdir, n + '.png'), png(48, 48, rgb, darker(rgb)))
    return counts


# ---------------------------------------------------------------- anim / menu / raw / xml
def gen_misc(refs, layout_names):
    for n in sorted(set(refs.get('anim', {})) | set(layout_names.get('anim', ())) | set(D.ANIMS)):
        body = D.ANIMS.get(n) or ('<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n'
                                  '    android:duration="200" android:fromAlpha="0.0" android:toAlpha="1.0"/>\n')
        write(os.path.join(RES, 'anim', n + '.xml'), HEADER + body)
    for n in sorted(set(refs.get('menu', {})) | set(layout_names.get('menu', ())) | set(D.MENUS)):
        items = D.MENUS.get(n)
        if items is None:
            items = [('action_' + n, humanize(n), None, 'ifRoom')]
        out = [HEADER, '<menu xmlns:android="http://schemas.android.com/apk/res/android"\n'
               '    xmlns:app="http://schemas.android.com/apk/res-auto">\n']
        for iid, title, icon, show in items:
            out.append('    <item\n        android:id="@+id/%s"\n        android:title="%s"\n' % (iid, xml_text(title)))
            if icon:
                out.append('        android:icon="%s"\n' % icon)
            if show:
                out.append('        app:showAsAction="%s"\n' % show)
            out.append('        />\n')
        out.append('</menu>\n')
        write(os.path.join(RES, 'menu', n + '.xml'), ''.join(out))
    for n, (ext, data) in sorted(D.RAWS.items()):
        write(os.path.join(RES, 'raw', n + '.' + ext), data() if callable(data) else data)
    for n, body in sorted(D.XMLS.items()):
        write(os.path.join(RES, 'xml', n + '.xml'), HEADER + body)


def gen_assets():
    adir = os.environ.get('ASSETS_OUT') or os.path.join(MAIN, 'assets')
    for n, text in sorted(D.ASSETS.items()):
        write(os.path.join(adir, n), text)
    for n in D.ASSET_PNGS:
        rgb = rgb_of(n)
        write(os.path.join(adir, n), png(32, 32, rgb, darker(rgb), alpha=160))


def main():
    refs = scan_java()
    lref = scan_layout_refs()
    report = []
    gen_colors(set(refs.get('color', {})) | lref.get('color', set()) | set(D.COLORS))
    report += gen_strings(refs, lref.get('string', set()))
    report += gen_arrays(refs, lref.get('array', set()))
    gen_dimens(refs, lref.get('dimen', set()))
    gen_styles(lref.get('style', set()))
    gen_attrs()
    D.EXTRA_MIPMAPS = list(D.EXTRA_MIPMAPS) + sorted(lref.get('mipmap', set()))
    counts = gen_drawables(refs, lref.get('drawable', set()))
    gen_misc(refs, lref)
    gen_assets()
    missing_raw = set(refs.get('raw', {})) - set(D.RAWS)
    for n in sorted(missing_raw):
        report.append('raw %s: not in res_data.RAWS' % n)
    write(os.path.join(HERE, 'values_gen.report.txt'), '\n'.join(report) + '\n')
    print('drawables:', counts, '| report lines:', len(report))


if __name__ == '__main__':
    main()
