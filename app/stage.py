#!/usr/bin/env python3
"""Grow the staged list: from a list of candidate files (paths relative to src/main/java), find the
largest subset that compiles together by compiling, dropping each file that has an error, and again.

usage (from the project's root): python3 app/stage.py CANDIDATES [BUILD_DIR]
      CANDIDATES holds one file a line; add stage-includes.txt's lines to it to keep what is staged.
Writes the subset that compiles to CANDIDATES.ok (one file a line); copy it to stage-includes.txt.
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'src/main/java') + '/'
cand = sorted({l.strip() for l in open(sys.argv[1]) if l.strip() and os.path.isfile(src + l.strip())})
build = os.path.abspath(sys.argv[2] if len(sys.argv) > 2 else os.path.join(root, 'app/target-stage'))
inc = build + '.includes.txt'
os.makedirs(build, exist_ok=True)
while True:
    open(inc, 'w').write('\n'.join(cand) + '\n')
    run = subprocess.run(['mvn', '-o', '-B', '-pl', 'app', 'compile', '-Dstage.includes.file=' + inc,
                          '-Dbuild.dir=' + build], cwd=root, capture_output=True, text=True)
    if run.returncode == 0:
        break
    bad = {m.group(1) for m in re.finditer(r'^\[ERROR\] (?:file://)?\S*?/staged-src/(\S+?\.(?:kt|java)):', run.stdout, re.M)}
    print(len(cand), 'files,', len(bad & set(cand)), 'with errors', flush=True)
    if not bad & set(cand):
        sys.exit(run.stdout[-3000:])
    cand = [c for c in cand if c not in bad]
open(sys.argv[1] + '.ok', 'w').write('\n'.join(cand) + '\n')
print(len(cand), 'files compile together')
