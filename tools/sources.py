#!/usr/bin/env python3
"""Copies src/main/java to target/src-main without the first-commit files that left-out.txt names,
and prints how many of the first commit's source files the build compiles.
usage: sources.py BASEDIR"""
import os
import shutil
import sys

FIRST_COMMIT_SOURCES = 2129

base = sys.argv[1]
src = os.path.join(base, "src", "main", "java")
dst = os.path.join(base, "target", "src-main")
left_out = set()
with open(os.path.join(base, "left-out.txt"), encoding="utf-8") as listing:
    for line in listing:
        line = line.strip()
        if line and not line.startswith("#"):
            left_out.add(line)
if os.path.exists(dst):
    shutil.rmtree(dst)
compiled = 0
for root, _, files in os.walk(src):
    for name in files:
        path = os.path.relpath(os.path.join(root, name), src).replace(os.sep, "/")
        if path in left_out:
            continue
        os.makedirs(os.path.join(dst, os.path.dirname(path)), exist_ok=True)
        shutil.copyfile(os.path.join(src, path), os.path.join(dst, path))
        compiled += 1
missing = [path for path in left_out if not os.path.exists(os.path.join(src, path))]
if missing:
    sys.exit("left-out.txt names files that do not exist: " + ", ".join(sorted(missing)[:10]))
print(f"sources: compiling {compiled} source files; {len(left_out)} of the first commit's "
      f"{FIRST_COMMIT_SOURCES} are left out (left-out.txt)")
