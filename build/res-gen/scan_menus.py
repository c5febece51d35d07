#!/usr/bin/env python3
"""For each R.menu.X, find the files inflating it and the R.id.* referenced in their menu-handling methods."""
import json, re, os
ROOT='/work/main/src/main/java'
r=json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'refs.json')))
METH=re.compile(r'\b(onOptionsItemSelected|onCreateOptionsMenu|onPrepareOptionsMenu|onMenuItemClick|onNavigationItemSelected|onMenuItemSelected)\s*\(')
def bodies(text):
    out=[]
    for m in METH.finditer(text):
        i=text.find('{',m.end())
        if i<0: continue
        d=0;j=i
        while j<len(text):
            if text[j]=='{': d+=1
            elif text[j]=='}':
                d-=1
                if d==0: break
            j+=1
        out.append(text[i:j])
    return out
res={}
for n,u in sorted(r['menu'].items()):
    ids=[]
    for f,l,s in u:
        t=open(os.path.join(ROOT,f),encoding='utf-8',errors='replace').read()
        for b in bodies(t):
            for m in re.finditer(r'R\.id\.(\w+)',b):
                if m.group(1) not in ids: ids.append(m.group(1))
    res[n]={'files':sorted(set(x[0] for x in u)),'ids':ids}
json.dump(res,open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'menus.json'),'w'),indent=1,ensure_ascii=False)
for n,v in res.items(): print(n, v['ids'], [x.split('/')[-1] for x in v['files']])
