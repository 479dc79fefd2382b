#!/usr/bin/env python3
"""Development tool, run from the project root. Fixed point: compile, add every file with an error to the pom's
exclude list, repeat until the build passes. --reset first empties the list (to find every file
that compiles now). Each round's compiler output is kept in target/loop-N.log (round 0 is Kotlin's
errors over all files; a later round with .java files shows javac's)."""
import re, subprocess, sys, os
POM='pom.xml'
MARK='<exclude name="**/R$*.java"/>'
def excluded():
    return set(re.findall(r'<exclude name="([^"*]+)"/>', open(POM).read()))
def write(ex):
    s=open(POM).read()
    s=re.sub(r'\n\s*<exclude name="[^"*]+"/>','',s)
    s=s.replace(MARK, MARK+''.join('\n                    <exclude name="%s"/>'%e for e in sorted(ex)))
    open(POM,'w').write(s)
if '--reset' in sys.argv: write(set())
os.makedirs('target',exist_ok=True)
for it in range(60):
    # stale classes of files excluded since would hide their absence: compile from a clean output
    subprocess.run(['rm','-rf','target/classes','target/src-copy'])
    r=subprocess.run(['mvn','-o','-B','-q','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('target/loop-%d.log'%it,'w').write(out)
    bad=set(re.findall(r'/target/src-copy/([^:\s]+\.(?:kt|java))', out))
    if r.returncode==0:
        print('OK after',it,'rounds; excluded',len(excluded())); break
    if not bad:
        print(out[-3000:]); sys.exit(1)
    ex=excluded()|bad
    print('round',it,'files with errors',len(bad),'excluded',len(ex), flush=True)
    write(ex)
