#!/usr/bin/env python3
"""For each R.styleable.X obtained in the code, list (index, getter, assigned-to) read from the TypedArray."""
import json, re, os
ROOT='/work/main/src/main/java'
here=os.path.dirname(os.path.abspath(__file__))
r=json.load(open(os.path.join(here,'refs.json')))
out={}
for n,u in sorted(r['styleable'].items()):
    if '_' in n and n.split('_')[0] in r['styleable']: continue
    for f,l,s in u:
        lines=open(os.path.join(ROOT,f),encoding='utf-8',errors='replace').read().split('\n')
        m=re.search(r'(\w+)\s*=\s*[\w.()]*obtainStyledAttributes\(',s)
        var=m.group(1) if m else None
        ent=out.setdefault(n,{'file':f,'reads':[]})
        # scan forward up to 300 lines or recycle
        for j in range(l-1, min(len(lines), l+300)):
            t=lines[j]
            if var:
                for g in re.finditer(re.escape(var)+r'\.(get\w+)\(\s*([^,)]+)\s*(?:,\s*([^;]*))?\)',t):
                    left=re.search(r'(\w+)\s*=\s*[^=]*$', t[:g.start()])
                    ent['reads'].append([g.group(2).strip(), g.group(1), left.group(1) if left else '', t.strip()[:160]])
                if re.search(re.escape(var)+r'\.recycle\(',t): break
        ent['var']=var
json.dump(out,open(os.path.join(here,'styleables.json'),'w'),indent=1,ensure_ascii=False)
for n,v in out.items():
    print('##',n,v['file'].split('/')[-1],v['var'])
    for x in v['reads']: print('    ',x[0],x[1],x[2],'|',x[3][:130])
