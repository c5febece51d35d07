"""Developer check aid (not part of the build): writes target/dev-r/com/solvidor/datang/R.java, an
R with an int for each R.<type>.<name> the sources use, so that build/check.sh can compile code
before the resources exist. The build itself uses the R that aapt makes."""
import os,re,collections
refs=collections.defaultdict(set)
pat=re.compile(r'\bR\.(\w+)\.(\w+)')
for root in ("src/main/java","stubs/java"):
    for dp,_,fs in os.walk(root):
        for f in fs:
            if f.endswith('.java'):
                s=open(os.path.join(dp,f),encoding='utf-8',errors='replace').read()
                if 'com.rd.pageindicatorview' in dp: continue
                for t,n in pat.findall(s): refs[t].add(n)
os.makedirs('target/dev-r/com/solvidor/datang',exist_ok=True)
with open('target/dev-r/com/solvidor/datang/R.java','w') as o:
    o.write('package com.solvidor.datang;\npublic final class R {\n')
    i=0x7f000000
    for t in sorted(refs):
        o.write(f'  public static final class {t} {{\n')
        for n in sorted(refs[t]):
            i+=1
            if t=='styleable' and not re.search(r'_\w',n) :
                o.write(f'    public static final int[] {n} = {{}};\n')
            elif t=='styleable':
                o.write(f'    public static final int {n} = 0;\n')
            else:
                o.write(f'    public static final int {n} = {i};\n')
        o.write('  }\n')
    o.write('}\n')
print({t:len(v) for t,v in refs.items()})
