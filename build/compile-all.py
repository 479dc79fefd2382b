#!/usr/bin/env python3
"""Development check, run from the project root: compile everything once with an empty exclude list (pom.xml restored after); print Kotlin errors
(or javac's if Kotlin passes) for files matching the optional arguments."""
import re, subprocess, sys, shutil
shutil.copy('pom.xml','/tmp/pom.bak')
s=open('pom.xml').read()
open('pom.xml','w').write(re.sub(r'\n\s*<exclude name="(?!o3/)[^"*]+"/>','',s))
subprocess.run(['rm','-rf','target/classes','target/src-copy'])
r=subprocess.run(['mvn','-o','-B','-q','compile'],capture_output=True,text=True)
shutil.copy('/tmp/pom.bak','pom.xml')
out=r.stdout+r.stderr
open('target/round0.log','w').write(out)
errs=sorted(set(l for l in out.splitlines() if l.startswith('[ERROR] /') and ': (' in l or re.match(r'\[ERROR\] /.*\.java:\[',l)))
pats=sys.argv[1:]
for l in errs:
    l=re.sub(r'.*src-copy/','',l)
    if not pats or any(p in l for p in pats): print(l[:260])
print(len(errs),'errors')
