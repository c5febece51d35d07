"""Index of the project's Java sources and of library classes (superclasses from class files).

Used by gen_layouts.py. Deterministic: files are read in sorted order."""
import os, re, struct, zipfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs', 'java')


def strip_code(s):
    """Blank out comments and string/char literals (keeping offsets)."""
    out = list(s)
    i, n = 0, len(s)
    while i < n:
        c = s[i]
        if c == '/' and i + 1 < n and s[i + 1] == '/':
            j = s.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j): out[k] = ' '
            i = j
        elif c == '/' and i + 1 < n and s[i + 1] == '*':
            j = s.find('*/', i + 2)
            j = n if j < 0 else j + 2
            for k in range(i, j):
                if out[k] != '\n': out[k] = ' '
            i = j
        elif c == '"' or c == "'":
            if c == '"' and s.startswith('"""', i):
                j = s.find('"""', i + 3); j = n if j < 0 else j + 3
            else:
                j = i + 1
                while j < n and s[j] != c:
                    if s[j] == '\\': j += 1
                    if j < n and s[j] == '\n': break
                    j += 1
                j += 1
            for k in range(i + 1, min(j - 1, n)):
                if out[k] != '\n': out[k] = ' '
            i = j
        else:
            i += 1
    return ''.join(out)


def match_brace(code, i):
    """code[i] == '{' -> index of matching '}'."""
    d = 0
    n = len(code)
    while i < n:
        c = code[i]
        if c == '{': d += 1
        elif c == '}':
            d -= 1
            if d == 0: return i
        i += 1
    return n - 1


def match_paren(code, i):
    d = 0
    n = len(code)
    while i < n:
        c = code[i]
        if c == '(': d += 1
        elif c == ')':
            d -= 1
            if d == 0: return i
        i += 1
    return n - 1


CLASS_RE = re.compile(r'\b(class|interface|enum|@interface)\s+(\w+)')


class JClass:
    def __init__(self, f, name, qual, kind, start, end, ext, mods):
        self.file = f; self.name = name; self.qual = qual; self.kind = kind
        self.start = start; self.end = end; self.ext = ext; self.mods = mods
        self.pkg = f.pkg
        self.fqcn = f.pkg + '.' + qual if f.pkg else qual
        self.binary = f.pkg + '.' + qual.replace('.', '$') if f.pkg else qual.replace('.', '$')
        self.parent = None  # enclosing JClass
        self.children = []
        self.super_fqcn = None


class JFile:
    def __init__(self, path, text):
        self.path = path
        self.text = text
        self.code = strip_code(text)
        m = re.search(r'^\s*package\s+([\w.]+)\s*;', self.code, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {}
        self.wild = []
        for m in re.finditer(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?\s*;', self.code, re.M):
            if m.group(1): continue
            if m.group(3): self.wild.append(m.group(2))
            else: self.imports[m.group(2).rsplit('.', 1)[-1]] = m.group(2)
        self.classes = []
        self._parse_classes()

    def _parse_classes(self):
        code = self.code
        stack = []
        for m in CLASS_RE.finditer(code):
            kind, name = m.group(1), m.group(2)
            # skip "Foo.class"
            pre = code[max(0, m.start() - 1):m.start()]
            if pre == '.': continue
            b = code.find('{', m.end())
            if b < 0: continue
            header = code[m.end():b]
            if ';' in header or '}' in header: continue
            end = match_brace(code, b)
            ext = None
            em = re.search(r'\bextends\s+([\w.]+)', header)
            if em and kind == 'class': ext = em.group(1)
            # modifiers: text from previous ; { } to m.start()
            k = max(code.rfind(';', 0, m.start()), code.rfind('{', 0, m.start()), code.rfind('}', 0, m.start()))
            mods = code[k + 1:m.start()]
            while stack and stack[-1].end < m.start(): stack.pop()
            parent = stack[-1] if stack else None
            qual = (parent.qual + '.' + name) if parent else name
            c = JClass(self, name, qual, kind, b, end, ext, mods)
            c.parent = parent
            if parent: parent.children.append(c)
            self.classes.append(c)
            stack.append(c)

    def class_at(self, pos):
        best = None
        for c in self.classes:
            if c.start <= pos <= c.end:
                if best is None or c.start > best.start: best = c
        return best


class Index:
    def __init__(self, roots=(SRC, STUBS), skip=('com/rd/pageindicatorview',)):
        self.files = []
        self.by_fqcn = {}
        self.by_binary = {}
        self.pkg_classes = {}
        for root in roots:
            if not os.path.isdir(root): continue
            for dp, dns, fns in os.walk(root):
                dns.sort()
                rel = os.path.relpath(dp, root)
                if any(rel.startswith(s) for s in skip): continue
                for fn in sorted(fns):
                    if not fn.endswith('.java'): continue
                    p = os.path.join(dp, fn)
                    try:
                        t = open(p, encoding='utf-8', errors='replace').read()
                    except OSError:
                        continue
                    f = JFile(p, t)
                    f.is_stub = root == STUBS
                    self.files.append(f)
                    for c in f.classes:
                        if c.fqcn not in self.by_fqcn or not f.is_stub:
                            self.by_fqcn[c.fqcn] = c
                            self.by_binary[c.binary] = c
                        if c.parent is None:
                            self.pkg_classes.setdefault(f.pkg, {})[c.name] = c
        for f in self.files:
            for c in f.classes:
                if c.ext:
                    c.super_fqcn = self.resolve(c.ext, f, c)

    def resolve(self, name, f, ctx=None):
        """Simple or dotted type name used in file f -> binary class name (or None)."""
        name = re.sub(r'<.*', '', name).strip()
        if not name: return None
        if name in PRIMS: return None
        head, _, rest = name.partition('.')
        # nested classes visible from the context class chain
        c = ctx
        while c is not None:
            for ch in c.children:
                if ch.name == head:
                    return ch.binary + ('$' + rest.replace('.', '$') if rest else '')
            if c.name == head and not rest:
                return c.binary
            # inherited nested classes
            c = c.parent
        top = None
        if head in f.imports:
            top = f.imports[head]
        elif head in self.pkg_classes.get(f.pkg, {}):
            top = (f.pkg + '.' + head) if f.pkg else head
        else:
            for w in f.wild:
                cand = w + '.' + head
                if cand in self.by_fqcn or lib_exists(cand): top = cand; break
            if top is None:
                if head[:1].islower() and rest:
                    # fully qualified name
                    parts = name.split('.')
                    for i in range(len(parts), 0, -1):
                        pk = '.'.join(parts[:i])
                        if pk in self.by_fqcn or lib_exists(pk):
                            b = self.by_fqcn[pk].binary if pk in self.by_fqcn else pk
                            return b + ''.join('$' + p for p in parts[i:])
                    return name
                if head in JAVA_LANG: return 'java.lang.' + head
                cand = (f.pkg + '.' + head) if f.pkg else head
                if cand in MISSING: top = cand
                elif len(MISSING_BY_NAME.get(head, ())) == 1: top = MISSING_BY_NAME[head][0]
                if top is None:
                    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
                        if lib_exists(p + head): top = p + head; break
        if top is None: return None
        if top in self.by_fqcn: top = self.by_fqcn[top].binary
        return top + ('$' + rest.replace('.', '$') if rest else '')


MISSING = set()
MISSING_BY_NAME = {}
_mt = '/work/shared/notes/missing-classes.tsv'
if os.path.exists(_mt):
    for _l in open(_mt, encoding='utf-8').read().splitlines()[1:]:
        _q = _l.split('\t')[0]
        if _q:
            MISSING.add(_q)
            MISSING_BY_NAME.setdefault(_q.rsplit('.', 1)[-1], []).append(_q)
PRIMS = {'int', 'long', 'boolean', 'void', 'float', 'double', 'char', 'byte', 'short', 'var'}
JAVA_LANG = {'String', 'Object', 'Integer', 'Long', 'Boolean', 'Runnable', 'Class', 'Void', 'Float', 'Double'}

# ---- library classes ------------------------------------------------------------------
_LIB = None


def _lib_sources():
    global _LIB
    if _LIB is not None: return _LIB
    _LIB = []
    cp = os.path.join(ROOT, 'target', 'provided-classpath.txt')
    paths = []
    if os.path.exists(cp):
        paths += [p for p in open(cp).read().strip().split(':') if p]
    cp2 = os.path.join(ROOT, 'target', 'classpath.txt')
    if os.path.exists(cp2):
        paths += [p for p in open(cp2).read().strip().split(':') if p]
    paths.append(os.path.join(ROOT, 'target', 'aar-classes'))
    for p in paths:
        if os.path.isdir(p): _LIB.append(('dir', p))
        elif p.endswith('.jar') and os.path.exists(p):
            try: _LIB.append(('zip', zipfile.ZipFile(p)))
            except Exception: pass
    return _LIB


_cls_cache = {}


def lib_class_bytes(binary):
    if binary in _cls_cache: return _cls_cache[binary]
    rel = binary.replace('.', '/') + '.class'
    data = None
    for kind, src in _lib_sources():
        if kind == 'dir':
            p = os.path.join(src, rel)
            if os.path.exists(p): data = open(p, 'rb').read(); break
        else:
            try: data = src.read(rel); break
            except KeyError: pass
    _cls_cache[binary] = data
    return data


def lib_exists(binary):
    return lib_class_bytes(binary) is not None


def parse_class(data):
    """-> (access_flags, super binary name, list of (name, descriptor) methods)."""
    off = 8
    n = struct.unpack('>H', data[off:off + 2])[0]; off += 2
    cp = [None] * n
    i = 1
    while i < n:
        tag = data[off]; off += 1
        if tag == 1:
            ln = struct.unpack('>H', data[off:off + 2])[0]; off += 2
            cp[i] = data[off:off + ln].decode('utf-8', 'replace'); off += ln
        elif tag in (3, 4): off += 4
        elif tag in (5, 6): off += 8; i += 1
        elif tag == 7: cp[i] = ('C', struct.unpack('>H', data[off:off + 2])[0]); off += 2
        elif tag in (8, 16, 19, 20): off += 2
        elif tag in (9, 10, 11, 12, 17, 18): off += 4
        elif tag == 15: off += 3
        else: raise ValueError(tag)
        i += 1
    acc, this, sup = struct.unpack('>HHH', data[off:off + 6]); off += 6
    supname = cp[cp[sup][1]].replace('/', '.') if sup else None
    ic = struct.unpack('>H', data[off:off + 2])[0]; off += 2 + 2 * ic
    fc = struct.unpack('>H', data[off:off + 2])[0]; off += 2
    for _ in range(fc):
        off += 6
        ac = struct.unpack('>H', data[off:off + 2])[0]; off += 2
        for _ in range(ac):
            ln = struct.unpack('>I', data[off + 2:off + 6])[0]; off += 6 + ln
    mc = struct.unpack('>H', data[off:off + 2])[0]; off += 2
    methods = []
    for _ in range(mc):
        macc, nm, ds = struct.unpack('>HHH', data[off:off + 6]); off += 6
        methods.append((cp[nm], cp[ds], macc))
        ac = struct.unpack('>H', data[off:off + 2])[0]; off += 2
        for _ in range(ac):
            ln = struct.unpack('>I', data[off + 2:off + 6])[0]; off += 6 + ln
    return acc, supname, methods


_info_cache = {}


def lib_info(binary):
    if binary in _info_cache: return _info_cache[binary]
    d = lib_class_bytes(binary)
    r = None
    if d:
        try: r = parse_class(d)
        except Exception: r = None
    _info_cache[binary] = r
    return r
