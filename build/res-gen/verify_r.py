#!/usr/bin/env python3
"""After check.sh: the R that aapt made has every R.id / R.layout name the code uses, and the
pinned ids/drawables have the literal values. Usage: python3 build/res-gen/verify_r.py [R.java]"""
import re, sys, os
HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.abspath(os.path.join(HERE, '..', '..'))
sys.path.insert(0, HERE)
from pinned import PINNED_IDS, PINNED_DRAWABLES
rp = sys.argv[1] if len(sys.argv) > 1 else '/tmp/rescheck/gen/com/solvidor/datang/R.java'
R = open(rp).read()
def cls(t):
    m = re.search(r'public static final class %s \{(.*?)\n    \}' % t, R, re.S)
    return dict((n, int(v, 16)) for n, v in re.findall(r'int (\w+)=0x([0-9a-f]+);', m.group(1))) if m else {}
ids, dr, lay = cls('id'), cls('drawable'), cls('layout')
bad = [n for v, (n, t) in PINNED_IDS.items() if ids.get(n) != v] + [n for v, n in PINNED_DRAWABLES.items() if dr.get(n) != v]
used_ids, used_l = set(), set()
for dp, _, fs in os.walk(os.path.join(ROOT, 'src/main/java')):
    if 'pageindicatorview' in dp: continue
    for f in fs:
        if f.endswith('.java'):
            s = open(os.path.join(dp, f), errors='replace').read()
            used_ids |= set(re.findall(r'(?<![\w.])(?:com\.solvidor\.datang\.)?R\.id\.(\w+)', s))
            used_l |= set(re.findall(r'(?<![\w.])(?:com\.solvidor\.datang\.)?R\.layout\.(\w+)', s))
print('pinned value mismatches:', bad)
print('R.id names used: %d, missing: %s' % (len(used_ids), sorted(used_ids - set(ids))))
print('R.layout names used: %d, missing: %s' % (len(used_l), sorted(used_l - set(lay))))
sys.exit(1 if bad or used_ids - set(ids) or used_l - set(lay) else 0)
