#!/usr/bin/env python3
"""Scan the Java tree for R.<type>.<name> references (not layout/id); writes refs.json."""
import os, re, json, sys
ROOT = '/work/main/src/main/java'
pat = re.compile(r'(?<![\w.])R\.(\w+)\.(\w+)')
refs = {}
for dp, dn, fn in os.walk(ROOT):
    if '/com/rd/' in dp + '/' or dp.endswith('/com/rd'):
        continue
    for f in sorted(fn):
        if not f.endswith('.java'):
            continue
        p = os.path.join(dp, f)
        lines = open(p, encoding='utf-8', errors='replace').read().split('\n')
        for i, l in enumerate(lines):
            for m in pat.finditer(l):
                t, n = m.group(1), m.group(2)
                if t in ('id', 'layout'):
                    continue
                refs.setdefault(t, {}).setdefault(n, []).append([os.path.relpath(p, ROOT), i + 1, l.strip()[:300]])
json.dump(refs, open(os.path.join(os.path.dirname(__file__) or '.', 'refs.json'), 'w'), ensure_ascii=False, indent=0, sort_keys=True)
for t in sorted(refs):
    print(t, len(refs[t]))
