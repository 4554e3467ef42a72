#!/usr/bin/env python3
"""Copies src/main/java to target/src-main without the files that left-out.txt names (text after # is a comment),
and prints how many of the first commit's source files the build compiles.
usage: sources.py BASEDIR"""
import os
import shutil
import subprocess
import sys

FIRST_COMMIT_SOURCES = 2129

base = sys.argv[1]
src = os.path.join(base, "src", "main", "java")
dst = os.path.join(base, "target", "src-main")
left_out = set()
with open(os.path.join(base, "left-out.txt"), encoding="utf-8") as listing:
    for line in listing:
        line = line.split("#", 1)[0].strip()
        if line:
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
try:
    root = subprocess.run(["git", "-C", base, "rev-list", "--max-parents=0", "HEAD"], capture_output=True,
                          text=True, check=True).stdout.split()[-1]
    first = subprocess.run(["git", "-C", base, "ls-tree", "-r", "--name-only", root, "src/main/java"],
                           capture_output=True, text=True, check=True).stdout.split("\n")
    first = {path[len("src/main/java/"):] for path in first if path}
except (subprocess.CalledProcessError, FileNotFoundError, IndexError):
    first = set()
built = sum(1 for path in first if path not in left_out and os.path.exists(os.path.join(src, path)))
merged = sum(1 for path in first if not os.path.exists(os.path.join(src, path)))
print(f"sources: compiling {compiled} source files; first-commit files compiled: {built} of {FIRST_COMMIT_SOURCES}"
      f" ({len(left_out)} left out in left-out.txt, {merged} moved or merged into another file)")
