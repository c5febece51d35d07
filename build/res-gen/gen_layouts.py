#!/usr/bin/env python3
"""Generates src/main/res/layout/*.xml and src/main/res/values/ids.xml from the Java sources.

Each R.layout.<name> the code uses gets one layout holding the views its classes bind or look up,
with the view classes the code casts them to. Rerun: python3 build/res-gen/gen_layouts.py
(writes the layouts, ids.xml and build/res-gen/report.txt; public.xml is written by gen_public.py).
Hand-written layouts in build/res-gen/manual/*.xml replace the generated ones of the same name.
"""
import os, re, sys, collections, shutil
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import javaindex as J
from pinned import PINNED_IDS

ROOT = J.ROOT
RES = os.path.join(ROOT, 'src', 'main', 'res')
HERE = os.path.dirname(os.path.abspath(__file__))
MANUAL = os.path.join(HERE, 'manual')

report = collections.defaultdict(list)

ix = J.Index()

# ------------------------------------------------------------------ class hierarchy helpers
def super_of(b):
    c = ix.by_binary.get(b)
    if c is not None:
        return c.super_fqcn
    info = J.lib_info(b)
    return info[1] if info else None


_chain_cache = {}
def chain(b):
    if b in _chain_cache: return _chain_cache[b]
    out = []
    seen = set()
    x = b
    while x and x not in seen:
        seen.add(x); out.append(x)
        x = super_of(x)
    _chain_cache[b] = out
    return out


def is_sub(a, b):
    return b in chain(a)


def is_view(b):
    return b is not None and 'android.view.View' in chain(b)


def is_viewgroup(b):
    return b is not None and 'android.view.ViewGroup' in chain(b)


def is_abstract_or_iface(b):
    c = ix.by_binary.get(b)
    if c is not None:
        return c.kind != 'class' or re.search(r'\babstract\b', c.mods) is not None
    info = J.lib_info(b)
    if info: return bool(info[0] & 0x0600)
    return False


def exists(b):
    return b in ix.by_binary or J.lib_exists(b)


# ------------------------------------------------------------------ scan sources
ID_RE = re.compile(r'(?<![\w.])(?:com\.solvidor\.datang\.)?R\s*\.\s*id\s*\.\s*(\w+)')
LAYOUT_RE = re.compile(r'(?<![\w.])(?:com\.solvidor\.datang\.)?R\s*\.\s*layout\s*\.\s*(\w+)')
LIT_RE = re.compile(r'\b(213[01]\d{6})\b')

ANNOT_TYPES = {
    'OnTextChanged': 'android.widget.EditText', 'OnEditorAction': 'android.widget.EditText',
    'OnCheckedChanged': 'android.widget.CompoundButton', 'OnItemClick': 'android.widget.AdapterView',
    'OnItemLongClick': 'android.widget.AdapterView', 'OnItemSelected': 'android.widget.AdapterView',
    'OnPageChange': 'android.support.v4.view.ViewPager',
}


class Scope:
    """A named class or an anonymous class body that holds R.layout references."""
    def __init__(self, f, start, end, cls, parent, anon=False):
        self.f = f; self.start = start; self.end = end; self.cls = cls
        self.parent = parent; self.anon = anon
        self.layouts = []   # (pos, name, kind)
        self.ids = []       # (pos, name, type, weight, receiver)
        self.main = None


def method_blocks(code, c):
    """Top-level blocks of class body c (method/initializer bodies): list of (start, end)."""
    out = []
    i = c.start + 1
    d = 0
    n = c.end
    while i < n:
        ch = code[i]
        if ch == '{':
            e = J.match_brace(code, i)
            out.append((i, e))
            i = e + 1
            continue
        i += 1
    return out


def anon_scopes(code, f, cls):
    """Anonymous class bodies 'new X(...) {' inside cls (not inside nested named classes)."""
    out = []
    for m in re.finditer(r'\bnew\s+([\w.]+)\s*(<[^;{}()]*?>)?\s*\(', code[cls.start:cls.end]):
        p = cls.start + m.end() - 1
        q = J.match_paren(code, p)
        r = q + 1
        while r < len(code) and code[r] in ' \t\r\n': r += 1
        if r < len(code) and code[r] == '{':
            e = J.match_brace(code, r)
            out.append((r, e, m.group(1)))
    return out


scopes_by_class = {}   # binary -> Scope
all_scopes = []
layout_refs = collections.defaultdict(list)  # layout -> [scope]
field_types = {}  # (file, fieldname) -> type binary
new_sites = collections.defaultdict(list)  # binary -> [(file, pos)]
literal_ids = []  # (scope, name, type)

# type hints helpers
CAST_BEFORE = re.compile(r'\(\s*([A-Z][\w.]*|[a-z][\w.]*\.[A-Z]\w*)\s*\)\s*\(?\s*[\w.()\s]*?(?:findViewById|getView|findById|findViewWithTag|findRequiredView)\s*\(\s*(?:[\w.]+\s*,\s*)?$')
DECL_BEFORE = re.compile(r'([A-Z][\w.]*)(?:<[^<>;]*>)?\s+(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.()\s]*?(?:findViewById|getView|findById)\s*\(\s*(?:[\w.]+\s*,\s*)?$')
ASSIGN_BEFORE = re.compile(r'(?:this\s*\.\s*)?\b(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.()\s]*?(?:findViewById|getView|findById)\s*\(\s*(?:[\w.]+\s*,\s*)?$')
RECV_BEFORE = re.compile(r'\b(\w+)\s*(?:\.\s*\w+\s*\(\s*\))?\s*\.\s*(?:findViewById|getView)\s*\(\s*$')
BIND_BEFORE = re.compile(r'@BindView\s*\(\s*$')
CONTAINER_BEFORE = re.compile(r'\.\s*(?:replace|add)\s*\(\s*$')
FIELD_DECL = re.compile(r'(?<![\w.])([A-Z][\w.]*)(?:<[^<>;(){}]*(?:<[^<>;(){}]*>)?[^<>;(){}]*>)?(?:\[\])?\s+(\w+)\s*(?=[;=,)])')


CONTAINER_IDS = set()
case_ids = []


def scan_file(f):
    code = f.code
    # fields (also locals; good enough for type lookups by name)
    for m in FIELD_DECL.finditer(code):
        t, n = m.group(1), m.group(2)
        if t in ('R', 'return', 'new'): continue
        key = (f.path, n)
        if key not in field_types:
            ctx = f.class_at(m.start())
            b = ix.resolve(t, f, ctx)
            if b: field_types[key] = b
    # scopes
    file_scopes = []
    for c in f.classes:
        s = Scope(f, c.start, c.end, c, None)
        scopes_by_class[c.binary] = s
        file_scopes.append(s)
    for s in list(file_scopes):
        if s.cls.parent is not None:
            s.parent = scopes_by_class[s.cls.parent.binary]
    # anonymous scopes with layouts
    named = list(file_scopes)
    for s in named:
        for (a, e, tname) in anon_scopes(code, f, s.cls):
            # only direct anonymous bodies (not inside nested named classes)
            inner = [c for c in s.cls.children if c.start <= a <= c.end]
            if inner: continue
            if LAYOUT_RE.search(code, a, e) and LAYOUT_RE.search(code[a:e]):
                an = Scope(f, a, e, s.cls, None, anon=True)
                file_scopes.append(an)
    # parents for anon scopes: innermost containing scope
    def innermost(pos, exclude=None):
        best = None
        for s in file_scopes:
            if s is exclude: continue
            if s.start <= pos <= s.end and (best is None or s.start >= best.start):
                best = s
        return best
    for s in file_scopes:
        if s.anon:
            s.parent = innermost(s.start - 1, exclude=s)
    all_scopes.extend(file_scopes)
    # layout refs
    for m in LAYOUT_RE.finditer(code):
        s = innermost(m.start())
        if s is None: continue
        pre = code[max(0, m.start() - 120):m.start()]
        if re.search(r'setContentView\s*\(\s*$', pre): kind = 3
        elif re.search(r'return\s*$', pre) and re.search(r'(int|Integer)\s+get\w*(Layout|ContentView|Res)\w*\s*\(\s*\)\s*\{\s*return\s*$', code[max(0, m.start() - 200):m.start()]): kind = 3
        elif re.search(r'super\s*\(\s*$', pre): kind = 2
        elif re.search(r'inflate\s*\(\s*$', pre) and re.search(r'\binflater\s*\.\s*inflate\s*\(\s*$', pre): kind = 2
        else: kind = 1
        s.layouts.append((m.start(), m.group(1), kind))
        layout_refs[m.group(1)].append(s)
    stub_assigns = [(m.start(), m.group(1), m.group(2)) for m in
                    re.finditer(r'\b(\w+)\s*=\s*(?:\(\s*\w+\s*\)\s*)?(\w+)\s*\.\s*inflate\s*\(\s*\)', code)]
    # id refs
    for m in ID_RE.finditer(code):
        s = innermost(m.start())
        if s is None: continue
        name = m.group(1)
        pre = code[max(0, m.start() - 160):m.start()]
        t, w, recv = None, 0, None
        # menu item ids and tag keys are no views of this layout
        if re.search(r'(\bcase\s*|findItem\s*\(\s*|getItemId\s*\(\s*\)\s*[!=]=\s*|[sg]etTag\s*\(\s*)$', pre) \
                and not re.search(r'@\w+\s*\(\s*\{?[\s\w.,]*$', pre):
            if not re.search(r'(beginTransaction|getSupportFragmentManager|getChildFragmentManager|transaction|ft|fragmentTransaction)\S*\s*\.\s*add\s*\(\s*$', pre, re.I):
                if re.search(r'\bcase\s*$', pre):
                    case_ids.append((s, name))
                continue
        if CONTAINER_BEFORE.search(pre):
            CONTAINER_IDS.add(name)
        mm = CAST_BEFORE.search(pre)
        if mm and re.match(r'R\s*\.', mm.group(1)): mm = None
        if mm:
            t, w = ix.resolve(mm.group(1), f, s.cls), 2
        else:
            mm = DECL_BEFORE.search(pre)
            if mm:
                t, w = ix.resolve(mm.group(1), f, s.cls), 2
            else:
                mm = ASSIGN_BEFORE.search(pre)
                if mm and (f.path, mm.group(1)) in field_types:
                    t, w = field_types[(f.path, mm.group(1))], 2
        if BIND_BEFORE.search(pre):
            post = code[m.end():m.end() + 300]
            pm = re.match(r'\s*\)\s*(?:@[\w.]+(?:\([^)]*\))?\s*|(?:public|protected|private|static|final|transient|volatile)\s+)*([A-Z][\w.]*)(?:<[^;]*?>)?\s+(\w+)\s*;', post)
            if pm:
                t, w = ix.resolve(pm.group(1), f, s.cls), 3
        if CONTAINER_BEFORE.search(pre) and t is None:
            t, w = 'android.view.ViewGroup', 2
        am = re.search(r'@(\w+)\s*\(\s*(?:value\s*=\s*)?\{?[\s\w.,]*$', pre)
        if am and am.group(1) in ANNOT_TYPES and t is None:
            t, w = ANNOT_TYPES[am.group(1)], 1
        rm = RECV_BEFORE.search(pre)
        if rm:
            recv = rm.group(1)
            # "View v = stub.inflate(); v.findViewById(..)": the receiver stands for the stub
            sa = [x for x in stub_assigns if x[1] == recv and x[0] < m.start() and m.start() - x[0] < 4000]
            if sa: recv = sa[-1][2]
        if t is not None and exists(t) and not is_view(t): t, w = None, 0
        s.ids.append((m.start(), name, t, w, recv))
    # literal ids in annotations (pinned)
    for m in re.finditer(r'@(On\w+)\s*\(\s*(?:value\s*=\s*)?\{?([^)]*)\)', code):
        for lm in LIT_RE.finditer(m.group(2)):
            v = int(lm.group(1))
            if v in PINNED_IDS:
                s = innermost(m.start())
                t = ANNOT_TYPES.get(m.group(1))
                if s is not None:
                    s.ids.append((m.start(), PINNED_IDS[v][0], PINNED_IDS[v][1] or t, 2, None))
    # constructor sites
    for m in re.finditer(r'\bnew\s+([A-Z][\w.]*)\s*(?:<[^;{}()]*?>)?\s*\(', code):
        ctx = f.class_at(m.start())
        b = ix.resolve(m.group(1), f, ctx)
        if b: new_sites[b].append((f, m.start()))


for f in ix.files:
    if getattr(f, 'is_stub', False) or f.path.endswith('_ViewBinding.java'): continue
    scan_file(f)

# ------------------------------------------------------------------ ViewBinding files
VB_RE = re.compile(r'Utils\s*\.\s*(findRequiredViewAsType|findOptionalViewAsType|findRequiredView|findOptionalView|castView)\s*\(\s*(\w+)\s*,\s*R\s*\.\s*id\s*\.\s*(\w+)\s*,\s*"([^"]*)"(?:\s*,\s*([\w.]+)\s*\.\s*class)?')
vb_ids = collections.defaultdict(list)  # target binary -> [(name, type, weight)]
vb_missing = collections.defaultdict(list)  # the same for classes the tree lacks
for f in ix.files:
    if not f.path.endswith('_ViewBinding.java'): continue
    base = os.path.basename(f.path)[:-len('_ViewBinding.java')]
    tgt = (f.pkg + '.' + base) if f.pkg else base
    missing_target = tgt not in ix.by_binary
    if missing_target:
        report['vb-no-target'].append(tgt)
    tc = ix.by_binary.get(tgt)
    vbc = f.classes[0] if f.classes else None
    for m in VB_RE.finditer(f.text):
        kind, name, desc, tname = m.group(1), m.group(3), m.group(4), m.group(5)
        t, w = None, 0
        if tname:
            t, w = ix.resolve(tname, f, vbc), 3
        else:
            fm = re.search(r"field '(\w+)'", desc)
            if fm:
                # field type in the target class's file
                ft = field_types.get((tc.file.path if tc else f.path, fm.group(1)))
                if ft: t, w = ft, 2
        if t is not None and exists(t) and not is_view(t): t, w = None, 0
        (vb_missing if missing_target else vb_ids)[tgt].append((name, t, w))

# ------------------------------------------------------------------ field -> id
# field (or local) name -> id within a class: from VB descriptions, @BindView and findViewById
field_id = collections.defaultdict(dict)
stub_var = collections.defaultdict(dict)  # class -> {var: stub field} for "v = stub.inflate()"
for f in ix.files:
    if f.path.endswith('_ViewBinding.java'):
        base = os.path.basename(f.path)[:-len('_ViewBinding.java')]
        tgt = (f.pkg + '.' + base) if f.pkg else base
        for m in VB_RE.finditer(f.text):
            fm = re.search(r"field '(\w+)'", m.group(4))
            if fm: field_id[tgt][fm.group(1)] = m.group(3)
        continue
    for m in re.finditer(r'@BindView\s*\(\s*R\s*\.\s*id\s*\.\s*(\w+)\s*\)[^;]*?\s(\w+)\s*;', f.code):
        c = f.class_at(m.start())
        if c: field_id[c.binary][m.group(2)] = m.group(1)
    for m in re.finditer(r'\b(\w+)\s*=\s*(?:\([\w.\s]+\)\s*)?[\w.()]*?findViewById\s*\(\s*R\s*\.\s*id\s*\.\s*(\w+)', f.code):
        c = f.class_at(m.start())
        if c: field_id[c.binary].setdefault(m.group(1), m.group(2))
    for m in re.finditer(r'\b(\w+)\s*=\s*(?:\(\s*\w+\s*\)\s*)?(\w+)\s*\.\s*inflate\s*\(\s*\)', f.code):
        c = f.class_at(m.start())
        if c: stub_var[c.binary].setdefault(m.group(1), m.group(2))


def var_id(b, var):
    """id bound to field/variable var in class b (or its ancestors / enclosing classes)."""
    if var is None: return None
    if var in stub_var.get(b, {}):
        var2 = stub_var[b][var]
        r = var_id(b, var2) if var2 != var else None
        if r: return r
    for a in chain(b):
        if var in field_id.get(a, {}): return field_id[a][var]
    c = ix.by_binary.get(b)
    p = c.parent if c else None
    while p is not None:
        if var in field_id.get(p.binary, {}): return field_id[p.binary][var]
        p = p.parent
    return None


# ------------------------------------------------------------------ attribution
layout_ids = collections.defaultdict(collections.OrderedDict)  # layout -> {id: [(type, weight)]}
layout_owner = collections.defaultdict(set)  # layout -> set of class binaries
layout_root = {}   # layout -> root type binary
class_main = {}    # class binary -> main layout name
class_main_kind = {}
nest = {}          # (layout, id) -> parent id


def add_id(layout, name, t, w, pid=None):
    d = layout_ids[layout]
    d.setdefault(name, [])
    d[name].append((t, w))
    if pid and pid != name and (layout, name) not in nest:
        nest[(layout, name)] = pid


for s in all_scopes:
    if s.layouts:
        best = max(s.layouts, key=lambda x: (x[2], -x[0]))
        s.main = best[1]
        if not s.anon:
            class_main[s.cls.binary] = s.main
            class_main_kind[s.cls.binary] = best[2]
        for (_, ln, _) in s.layouts:
            layout_owner[ln].add(s.cls.binary)


def var_maps(s):
    code = s.f.code
    m2 = collections.defaultdict(set)
    for (pos, ln, kind) in s.layouts:
        st = max(code.rfind(';', 0, pos), code.rfind('{', 0, pos), code.rfind('}', 0, pos)) + 1
        seg = code[st:pos]
        vm = re.search(r'(\w+)\s*=\s*[^=]*$', seg)
        if vm: m2[vm.group(1)].add(ln)
        sm = re.search(r'(\w+)\s*\.\s*setLayoutResource\s*\(\s*$', seg)
        if sm: m2[sm.group(1)].add(ln)
        cm = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()\s]*?inflate\s*\(\s*(?:[\w.]+\s*,\s*)?$', seg)
        if cm:
            b = ix.resolve(cm.group(1), s.f, s.cls)
            if b and (not exists(b) or is_view(b)):
                layout_root.setdefault(ln, b)
    return m2


pending_class_ids = collections.defaultdict(list)  # class binary -> [(name, t, w, recv)]

for s in all_scopes:
    vm = var_maps(s) if s.layouts else {}
    for (pos, name, t, w, recv) in s.ids:
        if s.layouts:
            if recv and recv in vm and len(vm[recv]) == 1:
                ln = next(iter(vm[recv]))
                add_id(ln, name, t, w)
                continue
            if s.anon:
                add_id(s.main, name, t, w, var_id(s.cls.binary, recv))
            else:
                pending_class_ids[s.cls.binary].append((name, t, w, recv))
        else:
            p = s
            while p is not None and not p.layouts and p.anon:
                p = p.parent
            if p is None: continue
            if p.anon:
                add_id(p.main, name, t, w, var_id(p.cls.binary, recv))
            else:
                pending_class_ids[p.cls.binary].append((name, t, w, recv))

for tgt, lst in vb_ids.items():
    pending_class_ids[tgt].extend((n, t, w, None) for (n, t, w) in lst)


def holder_sites(b):
    """Where 'new <b>(' is called: [(layout, parent id or None)] -- view holders, item views."""
    out = []
    for (f, pos) in new_sites.get(b, []):
        c = f.class_at(pos)
        if c is None: continue
        # first argument: a field bound to an id (a container or a ViewStub) -> children of it
        po = f.code.find('(', pos)
        pe = J.match_paren(f.code, po)
        inarg = LAYOUT_RE.search(f.code, po, pe + 1)
        if inarg:
            out.append((inarg.group(1), None))
            continue
        arg = f.code[po + 1:pe].split(',')[0].strip()
        am = re.match(r'^(?:this\s*\.\s*)?(\w+)(?:\s*\.\s*inflate\s*\(\s*\))?$', arg)
        if am and am.group(1) not in ('view', 'itemView', 'convertView', 'v', 'inflate', 'rootView', 'root', 'parent'):
            x = var_id(c.binary, am.group(1))
            if x:
                for ln in sorted(ln for ln, ids in layout_ids.items() if x in ids and
                                 (c.binary in layout_owner.get(ln, ()) or ln == class_main.get(c.binary)
                                  or any(ln == class_main.get(a) for a in chain(c.binary)))):
                    out.append((ln, x))
                if out: continue
        blk = None
        for (a, e) in method_blocks(f.code, c):
            if a <= pos <= e: blk = (a, e); break
        if blk is None: continue
        refs = [(m.start(), m.group(1)) for m in LAYOUT_RE.finditer(f.code, blk[0], blk[1])]
        if not refs: continue
        before = [r for r in refs if r[0] < pos]
        out.append(((before[-1] if before else refs[0])[1], None))
    return out


FRAME_SPECIAL = {'com.solvidor.datang.frame.FrameActivity'}
class_targets = {}


def holder_root_cast(b):
    """'(RadioButton) itemView' in a holder's constructor: the item layout's root is that view."""
    c = ix.by_binary.get(b)
    if c is None: return None
    body = c.file.code[c.start:c.end]
    for m in re.finditer(r'\b%s\s*\(\s*(?:final\s+)?(?:@\w+\s+)*View\s+(\w+)\s*[,)]' % re.escape(c.name), body):
        cm = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*%s\b(?!\s*\.)' % re.escape(m.group(1)), body)
        if cm:
            t = ix.resolve(cm.group(1), c.file, c)
            if t and (not exists(t) or is_view(t)): return t
    return None


def attribute(b, tl):
    class_targets[b] = [ln for ln, _ in tl]
    rc = holder_root_cast(b)
    if rc:
        for ln, pid0 in tl:
            if pid0 is None: layout_root.setdefault(ln, rc)
    for ln, pid0 in tl:
        for (name, t, w, recv) in pending_class_ids[b]:
            add_id(ln, name, t, w, var_id(b, recv) or pid0)


# pass 1: classes with their own main layout (setContentView, getLayoutId, super(R.layout..),
# inflater.inflate in onCreateView)
later = []
for b in sorted(pending_class_ids):
    if b in FRAME_SPECIAL: continue
    if b in class_main and class_main_kind[b] >= 2:
        attribute(b, [(class_main[b], None)])
    else:
        later.append(b)
# pass 2: holders and others
for b in later:
    hs = holder_sites(b)
    if hs:
        attribute(b, sorted(set(hs), key=lambda x: (x[0], x[1] or '')))
        continue
    if b in class_main:
        attribute(b, [(class_main[b], None)])
        continue
    tl = []
    for a in chain(b)[1:]:
        if a in FRAME_SPECIAL: break
        if a in class_main: tl = [class_main[a]]; break
    if not tl:
        c = ix.by_binary.get(b)
        p = c.parent if c else None
        while p is not None and not tl:
            if p.binary in class_main: tl = [class_main[p.binary]]
            p = p.parent
    if not tl:
        report['class-ids-without-layout'].append(b)
    attribute(b, [(ln, None) for ln in tl])

# holders that cast their item view: the root of their item layouts
for b in sorted(ix.by_binary):
    if b in class_targets: continue
    c = ix.by_binary[b]
    if 'itemView' not in c.file.code[c.start:c.end] and 'Holder' not in b: continue
    rc = holder_root_cast(b)
    if rc:
        for ln, pid0 in holder_sites(b):
            if pid0 is None: layout_root.setdefault(ln, rc)

# inheritance: ancestors' class-level ids go into each subclass's layouts
def targets_of(b):
    if b in class_targets: return [(ln, None) for ln in class_targets[b]]
    if b in class_main and class_main_kind[b] >= 2: return [(class_main[b], None)]
    hs = holder_sites(b)
    if hs: return sorted(set(hs), key=lambda x: (x[0], x[1] or ''))
    if b in class_main: return [(class_main[b], None)]
    return []


for b in sorted(ix.by_binary):
    anc = [a for a in chain(b)[1:] if a not in FRAME_SPECIAL and pending_class_ids.get(a)]
    if not anc: continue
    for ln, pid0 in targets_of(b):
        for a in anc:
            for (name, t, w, recv) in pending_class_ids[a]:
                add_id(ln, name, t, w, var_id(a, recv) or pid0)

# FrameActivity subclasses' main layouts get the toolbar
ACT_LAYOUTS = set()
for b, ln in class_main.items():
    if 'com.solvidor.datang.frame.FrameActivity' in chain(b):
        s = scopes_by_class.get(b)
        if s and any(k == 3 and n == ln for (_, n, k) in s.layouts):
            ACT_LAYOUTS.add(ln)

# classes the tree lacks but whose _ViewBinding is committed: a layout named after the class
# (XxxActivity -> activity_xxx), for the helper who writes the class
def conv_layout_name(b):
    n = b.rsplit('.', 1)[-1].replace('$', '_')
    snake = re.sub(r'(?<=[a-z])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])', '_', n).lower()
    snake = snake.replace('i_known', 'iknown').replace('fa_fa', 'fafa')
    for suf in ('activity', 'fragment', 'dialog'):
        if snake.endswith('_' + suf):
            return suf + '_' + snake[:-len(suf) - 1]
    return snake


VB_MISSING_LAYOUTS = {}
for b in sorted(vb_missing):
    VB_MISSING_LAYOUTS[b] = conv_layout_name(b)

# ------------------------------------------------------------------ type choice
NAME_HINTS = [
    (r'^(tv|txt|text)_|^tv[A-Z]|_tv$|title', 'android.widget.TextView'),
    (r'^(iv|img|image|ic|imag|iamge)_|^iv[A-Z]|^img', 'android.widget.ImageView'),
    (r'^(btn|bt|button)_|^btn', 'android.widget.Button'),
    (r'^(ibtn|ib|ibt|ibn)_', 'android.widget.ImageButton'),
    (r'^(et|edit|edite|edt)_|^et[A-Z]', 'android.widget.EditText'),
    (r'^(cb|check|chk)_|^checkbox', 'android.widget.CheckBox'),
    (r'^(rb|rbtn|radio_btn)_', 'android.widget.RadioButton'),
    (r'^(rg|radio_group)_|^radio_group', 'android.widget.RadioGroup'),
    (r'^(rv|recycler|recycle|recyclerview|recycler_view|rcv|rcy)(_|$)|recycler|recycle', 'android.support.v7.widget.RecyclerView'),
    (r'^(ll|lin|linear|layout|lay)_', 'android.widget.LinearLayout'),
    (r'^(rl|rel|rela|relative)_', 'android.widget.RelativeLayout'),
    (r'^(fl|frame|fra)_|container|frame', 'android.widget.FrameLayout'),
    (r'^(vp|view_pager|viewpager|pager)(_|$)', 'android.support.v4.view.ViewPager'),
    (r'^(sv|scroll|scrollview)(_|$)', 'android.widget.ScrollView'),
    (r'^(lv|list|listview)(_|$)', 'android.widget.ListView'),
    (r'^(view_line|line|divider|view_)', 'android.view.View'),
]

CONCRETE = {
    'android.view.View': 'android.view.View',
    'android.view.ViewGroup': 'android.widget.LinearLayout',
    'android.widget.AdapterView': 'android.widget.ListView',
    'android.widget.AbsListView': 'android.widget.ListView',
    'android.widget.CompoundButton': 'android.widget.CheckBox',
    'android.widget.AbsSeekBar': 'android.widget.SeekBar',
    'android.widget.AbsSpinner': 'android.widget.Spinner',
    'android.widget.AdapterViewAnimator': 'android.widget.ViewFlipper',
    'android.widget.FrameLayout': 'android.widget.FrameLayout',
}

conflicts = []


def choose_type(layout, name, hints):
    typed = [(t, w) for (t, w) in hints if t]
    if not typed:
        for pat, tt in NAME_HINTS:
            if re.search(pat, name): return tt
        return 'android.widget.TextView'
    types = collections.OrderedDict()
    for t, w in typed:
        types[t] = types.get(t, 0) + w
    ts = list(types)
    # most derived type compatible with all
    for t in sorted(ts, key=lambda x: -len(chain(x))):
        if all(is_sub(t, u) for u in ts):
            return t
    best = max(ts, key=lambda x: (types[x], len(chain(x)), x))
    conflicts.append((layout, name, sorted(ts), best))
    return best


def concrete(t, name):
    if t == 'android.view.ViewGroup' and name in CONTAINER_IDS:
        return 'android.widget.FrameLayout'
    if t in CONCRETE: t = CONCRETE[t]
    if t == 'android.view.View':
        for pat, tt in NAME_HINTS:
            if re.search(pat, name): return tt
        return 'android.view.View'
    if is_abstract_or_iface(t):
        # concrete project subclass
        subs = sorted(c.binary for c in ix.by_binary.values() if c.super_fqcn == t and c.kind == 'class'
                      and not re.search(r'\babstract\b', c.mods))
        if subs:
            report['abstract-replaced'].append('%s -> %s (%s)' % (t, subs[0], name))
            return subs[0]
        for a in chain(t)[1:]:
            if not is_abstract_or_iface(a) and is_view(a):
                report['abstract-replaced'].append('%s -> %s (%s)' % (t, a, name))
                return CONCRETE.get(a, a)
        return 'android.view.View'
    return t


# ------------------------------------------------------------------ XML writing
ANDROID_SHORT = ('android.widget.', 'android.webkit.', 'android.view.')
REFRESH = ('com.scwang.smartrefresh.layout.SmartRefreshLayout', 'in.srain.cube.views.ptr.PtrFrameLayout',
           'in.srain.cube.views.ptr.PtrClassicFrameLayout', 'android.support.v4.widget.SwipeRefreshLayout')
STATUS = ('com.classic.common.MultipleStatusView',)
LISTS = ('android.support.v7.widget.RecyclerView', 'android.widget.ListView', 'android.widget.GridView',
         'android.widget.ExpandableListView', 'android.widget.ScrollView', 'android.support.v4.widget.NestedScrollView',
         'android.webkit.WebView')
WEIGHTED = ('android.support.v4.view.ViewPager', 'android.webkit.WebView', 'com.tencent.smtt.sdk.WebView')


def tag_of(t):
    for p in ANDROID_SHORT:
        if t.startswith(p) and '$' not in t and t.count('.') == 2:
            return t[len(p):], None
    if '$' in t:
        return 'view', t
    return t, None


def family(t, fams):
    if not exists(t):
        # a class the tree lacks (written by others): judge by its name
        sn = t.rsplit('.', 1)[-1].rsplit('$', 1)[-1]
        return any(sn.endswith(x.rsplit('.', 1)[-1]) for x in fams)
    return any(is_sub(t, x) for x in fams)


# ids of views that a library makes (the bottom sheet dialog's sheet): never in our layouts
LIB_WINDOW_IDS = {'design_bottom_sheet', 'touch_outside', 'snackbar_text', 'snackbar_action'}


class Node:
    def __init__(self, t, vid=None):
        self.t = t; self.id = vid; self.children = []; self.weight = False; self.wrap = None


lp_req = {}  # (layout, id) -> container type required by a LayoutParams cast


def needs_weight(t, vid=None):
    if vid is not None and vid in CONTAINER_IDS:
        return True
    if not exists(t) and re.search(r'(ViewPager|MapView|RecyclerView|ListView|WebView|Webview)$', t):
        return True
    return family(t, WEIGHTED) or family(t, REFRESH) or family(t, STATUS) or \
        is_sub(t, 'android.support.v7.widget.RecyclerView') or is_sub(t, 'android.widget.ListView')


def build(layout):
    ids = layout_ids.get(layout, {})
    entries = []
    for name, hints in ids.items():
        if name in LIB_WINDOW_IDS: continue
        t = concrete(choose_type(layout, name, hints), name)
        if not exists(t):
            report['missing-view-class'].append('%s (%s in %s)' % (t, name, layout))
        entries.append(Node(t, name))
    byid = {n.id: n for n in entries}
    placed = set()
    # views the code looks up inside another view of this layout are its children
    for n in entries:
        pid = nest.get((layout, n.id))
        if pid is None or pid not in byid or n.id in placed: continue
        x, seen, ok = pid, set(), True
        while x is not None and x not in seen:
            if x == n.id: ok = False; break
            seen.add(x); x = nest.get((layout, x))
        if not ok: continue
        par = byid[pid]
        if par.t in ('android.view.View', 'android.widget.TextView') and not any(t for t, w in layout_ids[layout][pid] if t):
            par.t = 'android.widget.LinearLayout'
        if is_viewgroup(par.t) or is_sub(par.t, 'android.view.ViewStub') or \
                (not exists(par.t) and re.search(r'(Layout|Group|Container)$', par.t)):
            par.children.append(n); placed.add(n.id)
        else:
            report['child-of-non-group'].append('%s: %s in %s (%s)' % (layout, n.id, pid, par.t))
    # toolbar
    top = []
    if layout in ACT_LAYOUTS and 'toolbar_actionbar' not in byid:
        tb = Node('android.support.v7.widget.Toolbar', 'toolbar_actionbar')
        byid['toolbar_actionbar'] = tb
        top.append(tb)
        if 'toolbar_title' not in byid:
            tt = Node('android.widget.TextView', 'toolbar_title'); tb.children.append(tt)
    tbn = byid.get('toolbar_actionbar')
    if tbn is not None and is_viewgroup(tbn.t):
        for cid in ('toolbar_title', 'tv_left_text'):
            if cid in byid and byid[cid] is not tbn and cid not in placed:
                tbn.children.append(byid[cid]); placed.add(cid)
    if 'fl_bar' in byid and 'iv_close' in byid and is_viewgroup(byid['fl_bar'].t):
        byid['fl_bar'].children.append(byid['iv_close']); placed.add('iv_close')
    order = [n for n in entries]
    # refresh layouts wrap a list; status views wrap a refresh layout or a list
    def first_free(pred, after=None):
        cands = [n for n in order if n.id not in placed and pred(n.t) and n is not after]
        if after is not None:
            i = order.index(after)
            later = [n for n in cands if order.index(n) > i]
            if later: return later[0]
        return cands[0] if cands else None
    for n in order:
        if family(n.t, REFRESH) and not any(family(c.t, LISTS) for c in n.children):
            c = first_free(lambda t: family(t, LISTS), n)
            if c is not None:
                n.children.append(c); placed.add(c.id)
    for n in order:
        if family(n.t, STATUS) and not any(family(c.t, REFRESH) or family(c.t, LISTS) for c in n.children):
            c = first_free(lambda t: family(t, REFRESH), n) or first_free(lambda t: family(t, LISTS), n)
            if c is not None:
                n.children.append(c); placed.add(c.id)
    # an AppBarLayout's first child is read by code (its AppBarLayout.LayoutParams): give it one
    for n in order:
        if is_sub(n.t, 'android.support.design.widget.AppBarLayout') and not n.children:
            n.children.append(Node('android.widget.LinearLayout'))
    rgs = [n for n in order if is_sub(n.t, 'android.widget.RadioGroup')]
    if len(rgs) == 1:
        for n in order:
            if n.id not in placed and is_sub(n.t, 'android.widget.RadioButton'):
                rgs[0].children.append(n); placed.add(n.id)
    body = top + [n for n in order if n.id not in placed]
    for n in body:
        req = lp_req.get((layout, n.id))
        if req: n.wrap = req
    # root
    root_t = layout_root.get(layout)
    scroll = False
    if root_t is not None and not is_viewgroup(root_t):
        # a single view is the root
        root = Node(concrete(root_t, 'root'))
        if body:
            # an id of this layout may be the root itself; keep the first one of the same family
            same = [n for n in body if is_sub(n.t, root.t) or is_sub(root.t, n.t)]
            if same and len(body) == 1:
                root = body[0]; root.t = concrete(root_t, root.id) if is_sub(root_t, root.t) else root.t
            else:
                report['root-view-with-ids'].append(layout + ': ' + ','.join(n.id for n in body))
        return root, False
    if root_t is not None:
        root = Node(concrete(root_t, 'root'))
    else:
        root = Node('android.widget.LinearLayout')
        rv = 'android.support.v7.widget.RecyclerView'
        if len(body) > 12 and layout not in ITEM_LAYOUTS and not any(
                (needs_weight(n.t, n.id) or family(n.t, LISTS)) and not (exists(n.t) and is_sub(n.t, rv))
                for n in body):
            scroll = True
    root.children = body
    return root, scroll


def attrs_for(n, depth, parent_vertical_linear, use_weight, root=False):
    a = []
    tag, cls = tag_of(n.t)
    if cls: a.append('class="%s"' % cls)
    if n.id: a.append('android:id="@+id/%s"' % n.id)
    a.append('android:layout_width="match_parent"')
    if root and not is_viewgroup(n.t) and exists(n.t):
        a[-1] = 'android:layout_width="wrap_content"'
        a.append('android:layout_height="wrap_content"')
    elif root:
        a.append('android:layout_height="match_parent"')
    elif parent_vertical_linear and use_weight and needs_weight(n.t, n.id):
        a.append('android:layout_height="0dp"'); a.append('android:layout_weight="1"')
    elif family(n.t, STATUS) or family(n.t, REFRESH) or family(n.t, WEIGHTED) or \
            (not parent_vertical_linear and needs_weight(n.t, n.id)):
        a.append('android:layout_height="match_parent"')
    else:
        a.append('android:layout_height="wrap_content"')
    if is_sub(n.t, 'android.widget.LinearLayout') and (n.children or root):
        a.append('android:orientation="vertical"')
    if is_sub(n.t, 'android.support.v7.widget.Toolbar'):
        a.append('android:minHeight="?android:attr/actionBarSize"')
    return tag, a


def emit(n, depth, out, parent_vertical_linear, use_weight, root=False, ns=False):
    ind = '    ' * depth
    if n.wrap and not root:
        wt, _ = tag_of(n.wrap)
        out.append('%s<%s android:layout_width="match_parent" android:layout_height="wrap_content"%s>' %
                   (ind, wt, ' android:orientation="vertical"' if n.wrap == 'android.widget.LinearLayout' else ''))
        n2 = n.wrap; n.wrap = None
        emit(n, depth + 1, out, n2 == 'android.widget.LinearLayout', False)
        out.append('%s</%s>' % (ind, wt))
        return
    tag, a = attrs_for(n, depth, parent_vertical_linear, use_weight, root)
    if n.t == 'android.view.ViewStub':
        # the stub inflates a layout of its own, holding the views the code finds in it
        sn = 'stub_%s_%s' % (cur_layout[0], n.id.lower())
        sroot = Node('android.widget.LinearLayout')
        sroot.children = n.children
        n.children = []
        EXTRA_LAYOUTS[sn] = sroot
        a.append('android:layout="@layout/%s"' % sn)
    if ns:
        a.insert(0, 'xmlns:android="http://schemas.android.com/apk/res/android"')
    sep = '\n' + ind + '    '
    head = '%s<%s%s%s' % (ind, tag, sep, sep.join(a))
    if n.children:
        out.append(head + '>')
        vlin = is_sub(n.t, 'android.widget.LinearLayout')
        for c in n.children:
            emit(c, depth + 1, out, vlin, vlin and not root_scroll[0])
        out.append('%s</%s>' % (ind, tag))
    else:
        out.append(head + ' />')


root_scroll = [False]
ITEM_LAYOUTS = set()
EXTRA_LAYOUTS = {}
cur_layout = ['']


def write_layout(layout, path, root=None):
    cur_layout[0] = layout
    if root is None:
        root, scroll = build(layout)
    else:
        scroll = False
    out = ['<?xml version="1.0" encoding="utf-8"?>',
           '<!-- Generated by build/res-gen/gen_layouts.py: the views the code binds or looks up. -->']
    if scroll and root.t == 'android.widget.LinearLayout':
        out.append('<ScrollView xmlns:android="http://schemas.android.com/apk/res/android"')
        out.append('    android:layout_width="match_parent"')
        out.append('    android:layout_height="match_parent">')
        root_scroll[0] = True
        emit(root, 1, out, False, False, root=False)
        root_scroll[0] = False
        out.append('</ScrollView>')
        # the inner LinearLayout must be vertical
        for i, l in enumerate(out):
            if l.startswith('    <LinearLayout'):
                out[i] = l
                break
    else:
        root_scroll[0] = False
        emit(root, 0, out, False, True, root=True, ns=True)
    txt = '\n'.join(out) + '\n'
    with open(path, 'w') as fh:
        fh.write(txt)
    return txt


# ------------------------------------------------------------------ LayoutParams casts
LP_RE = re.compile(r'\(\s*(RelativeLayout|FrameLayout|LinearLayout|AppBarLayout|CoordinatorLayout|ConstraintLayout)\s*\.\s*LayoutParams\s*\)\s*(?:this\s*\.\s*)?(\w+)\s*\.\s*getLayoutParams\s*\(\s*\)')
LP_BIND = {'RelativeLayout': 'android.widget.RelativeLayout', 'FrameLayout': 'android.widget.FrameLayout',
           'AppBarLayout': 'android.support.design.widget.AppBarLayout',
           'CoordinatorLayout': 'android.support.design.widget.CoordinatorLayout',
           'ConstraintLayout': 'android.support.constraint.ConstraintLayout'}
for f in ix.files:
    for m in LP_RE.finditer(f.code):
        c = f.class_at(m.start())
        if c is None: continue
        var = m.group(2)
        vid = None
        for cc in [c] + [ix.by_binary[x] for x in chain(c.binary)[1:] if x in ix.by_binary]:
            if var in field_id.get(cc.binary, {}): vid = field_id[cc.binary][var]; break
        if vid is None:
            report['lp-cast-unresolved'].append('%s %s.%s' % (os.path.relpath(f.path, J.SRC), m.group(1), var))
            continue
        if m.group(1) == 'LinearLayout': continue
        for ln, ids in layout_ids.items():
            if vid in ids and (ln in [class_main.get(c.binary)] or c.binary in layout_owner.get(ln, ()) or ln in class_targets.get(c.binary, [])):
                lp_req[(ln, vid)] = LP_BIND[m.group(1)]


# ------------------------------------------------------------------ main
def main():
    used_layouts = set()
    for f in ix.files:
        if getattr(f, 'is_stub', False): continue
        for m in LAYOUT_RE.finditer(f.code): used_layouts.add(m.group(1))
    used_ids = set()
    for f in ix.files:
        if getattr(f, 'is_stub', False): continue
        for m in ID_RE.finditer(f.code): used_ids.add(m.group(1))
    for v, (n, t) in PINNED_IDS.items(): used_ids.add(n)
    # item layouts: inflated with a parent by adapters (no scrolling root)
    for ln, owners in layout_owner.items():
        if any('Adapter' in o or 'Holder' in o for o in owners): ITEM_LAYOUTS.add(ln)
    for b, ln in sorted(VB_MISSING_LAYOUTS.items()):
        if ln in used_layouts:
            report['vb-missing-class-layout-name-taken'].append('%s -> %s (ids added to it)' % (b, ln))
        else:
            report['layouts-for-missing-classes'].append('%s -> %s' % (b, ln))
            used_layouts.add(ln)
            if b.endswith('Activity'): ACT_LAYOUTS.add(ln)
        for (name, t, w) in vb_missing[b]:
            add_id(ln, name, t, w)
    ldir = os.path.join(RES, 'layout')
    os.makedirs(ldir, exist_ok=True)
    for fn in os.listdir(ldir):
        if fn.endswith('.xml'): os.remove(os.path.join(ldir, fn))
    placed_ids = set()
    for ln in sorted(used_layouts):
        mp = os.path.join(MANUAL, ln + '.xml')
        p = os.path.join(ldir, ln + '.xml')
        if os.path.exists(mp):
            shutil.copyfile(mp, p)
            txt = open(mp).read()
        else:
            txt = write_layout(ln, p)
        placed_ids.update(re.findall(r'@\+id/(\w+)', txt))
    while EXTRA_LAYOUTS:
        sn = sorted(EXTRA_LAYOUTS)[0]
        r = EXTRA_LAYOUTS.pop(sn)
        assert sn not in used_layouts
        txt = write_layout(sn, os.path.join(ldir, sn + '.xml'), r)
        placed_ids.update(re.findall(r'@\+id/(\w+)', txt))
        report['extra-layouts'].append(sn)
    vdir = os.path.join(RES, 'values')
    os.makedirs(vdir, exist_ok=True)
    # the pinned ids are declared here too: aapt checks public.xml before it reads the layouts' @+id
    rest = sorted((used_ids - placed_ids) | {n for (n, t) in PINNED_IDS.values()})
    with open(os.path.join(vdir, 'ids.xml'), 'w') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n')
        fh.write('<!-- Generated by build/res-gen/gen_layouts.py: ids the code uses that no layout declares. -->\n')
        fh.write('<resources>\n')
        for n in rest:
            fh.write('    <item type="id" name="%s" />\n' % n)
        fh.write('</resources>\n')
    # check: every id a committed _ViewBinding requires is in each layout of its class, with a
    # view class that fits the binding's type
    lay_types = {}
    for fn in sorted(os.listdir(ldir)):
        if not fn.endswith('.xml'): continue
        txt = open(os.path.join(ldir, fn)).read()
        d = {}
        for m in re.finditer(r'<(view|[\w.]+)\s+(?:class="([\w.$]+)"\s+)?(?:xmlns:android="[^"]*"\s+)?android:id="@\+id/(\w+)"', txt):
            tag = m.group(2) or m.group(1)
            if '.' not in tag:
                for p_ in ('android.widget.', 'android.view.', 'android.webkit.'):
                    if J.lib_exists(p_ + tag): tag = p_ + tag; break
            d[m.group(3)] = tag
        lay_types[fn[:-4]] = d
    nbad = 0
    for b in sorted(class_targets):
        for ln in class_targets[b]:
            have = dict(lay_types.get(ln, {}))
            for k, v in lay_types.items():
                if k.startswith('stub_' + ln + '_'): have.update(v)
            for a in [b] + [x for x in chain(b)[1:] if x not in FRAME_SPECIAL]:
                for (name, t, w) in vb_ids.get(a, []):
                    if name in LIB_WINDOW_IDS: continue
                    if name not in have:
                        report['check-vb-id-missing'].append('%s: %s (%s)' % (ln, name, b)); nbad += 1
                    elif t and exists(have[name]) and exists(t) and not is_sub(have[name], t):
                        report['check-vb-type-mismatch'].append('%s: %s is %s, %s wants %s' % (ln, name, have[name], b, t)); nbad += 1
    print('binding check problems:', nbad)
    # constructor check for project views used in layouts
    used_types = set()
    for ln in sorted(used_layouts):
        txt = open(os.path.join(ldir, ln + '.xml')).read()
        for m in re.finditer(r'<([\w.]+)[\s>/]', txt):
            used_types.add(m.group(1))
        for m in re.finditer(r'class="([\w.$]+)"', txt):
            used_types.add(m.group(1))
    nchk = 0
    for t in sorted(used_types):
        c = ix.by_binary.get(t)
        if c is None: continue
        nchk += 1
        body = c.file.code[c.start:c.end]
        if not re.search(r'\b%s\s*\(\s*(?:final\s+)?(?:@\w+\s+)*Context\s+\w+\s*,\s*(?:final\s+)?(?:@\w+\s+)*AttributeSet\s+\w+\s*\)' % re.escape(c.name), body):
            report['view-without-context-attrs-ctor'].append(t + (' (stub)' if getattr(c.file, 'is_stub', False) else ''))
        if c.parent is not None and not re.search(r'\bstatic\b', c.mods):
            report['inner-view-not-static'].append(t)
    print('project view classes in layouts (constructor checked):', nchk)
    with open(os.path.join(HERE, 'report.txt'), 'w') as fh:
        fh.write('layouts: %d, ids in layouts: %d, ids.xml: %d\n' % (len(used_layouts), len(placed_ids), len(rest)))
        for k in sorted(report):
            fh.write('\n## %s (%d)\n' % (k, len(report[k])))
            for x in sorted(set(report[k])): fh.write('  ' + x + '\n')
        fh.write('\n## type conflicts (%d)\n' % len(conflicts))
        for c in sorted(set((a, b, tuple(x), d) for a, b, x, d in conflicts)):
            fh.write('  %s %s %s -> %s\n' % c)
        fh.write('\n## layouts with no ids (%d)\n' % len([l for l in used_layouts if not layout_ids.get(l)]))
        for l in sorted(used_layouts):
            if not layout_ids.get(l): fh.write('  %s owners=%s\n' % (l, sorted(layout_owner.get(l, ()))))
    print('layouts', len(used_layouts), 'ids placed', len(placed_ids), 'ids.xml', len(rest))


if __name__ == '__main__':
    main()
