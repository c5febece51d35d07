#!/usr/bin/env python3
"""check_r.py <R.java>: every R.<type>.<name> the code uses (but layout/id) exists, and the
styleable indices the code reads literally land on attrs of the format the code expects."""
import json, os, re, sys
HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
import values_gen as G
import res_data as D
rj = open(sys.argv[1]).read()
have = {}
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', rj, re.S):
    have[m.group(1)] = set(re.findall(r'public static final int(?:\[\])? (\w+)\s*=', m.group(2)))
refs = G.scan_java()
bad = 0
for t, names in sorted(refs.items()):
    for n in sorted(names):
        if n not in have.get(t, ()):
            print('MISSING R.%s.%s' % (t, n)); bad += 1
# styleable order
for sname, attrs in D.STYLEABLES:
    for i, (a, f) in enumerate(attrs):
        m = re.search(r'public static final int %s_%s = (\d+);' % (sname, a.replace(':', '_')), rj)
        if not m or int(m.group(1)) != i:
            print('STYLEABLE %s_%s index %s, expected %d' % (sname, a, m.group(1) if m else None, i)); bad += 1
print('problems:', bad)
