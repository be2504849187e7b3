#!/usr/bin/env python3
"""Finds which first-commit files compile now and shrinks pom.xml's exclude list to match.
Run from the project root after `mvn -B generate-sources`: python3 tools/compiling.py
It compiles every src/main/java file with stubs/ and the generated R classes, drops the files
that have errors, and repeats until the rest compiles. An exclude is only ever removed; a file
that is built now and fails is reported, not excluded again. Errors: target/compiling/errN.txt."""
import os, re, subprocess, sys

T = "target/compiling"
os.makedirs(T + "/out", exist_ok=True)
subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + T + "/cp.txt"],
               check=True, stdout=subprocess.DEVNULL)
cp = open(T + "/cp.txt").read().strip() + ":target/classes"
def find(*roots):
    return sorted(subprocess.run(["find", *roots, "-name", "*.java"], capture_output=True, text=True).stdout.split())
main = [f for f in find("src/main/java")]
extra = find("stubs", "target/generated-sources/aapt")
pom = open("pom.xml").read()
excluded = set("src/main/java/" + e for e in re.findall(r"<exclude>(.*?)</exclude>", pom))
cur, it = set(main), 0
while True:
    it += 1
    open(T + "/files.txt", "w").write("\n".join(sorted(cur) + extra))
    r = subprocess.run(["javac", "--release", "17", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
                        "-d", T + "/out", "-cp", cp, "@" + T + "/files.txt"], capture_output=True, text=True)
    open("%s/err%d.txt" % (T, it), "w").write(r.stderr)
    bad = set(re.findall(r"^(\S+\.java):\d+: error", r.stderr, re.M))
    print("round %d: %d files, errors in %d" % (it, len(cur), len(bad)), flush=True)
    if r.returncode == 0:
        break
    if not bad & cur:
        sys.exit(r.stderr[-3000:])
    cur -= bad
broken = sorted(f for f in main if f not in cur and f not in excluded)
for f in broken:
    print("BUILT BEFORE, FAILS NOW:", f)
keep = sorted(f for f in excluded if f not in cur)
body = "".join("            <exclude>%s</exclude>\n" % f[len("src/main/java/"):] for f in keep)
pom = re.sub(r"(<excludes>\n).*?(\s*</excludes>)", lambda m: m.group(1) + body.rstrip("\n") + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print("%d of %d first-commit files compile; %d excluded" % (len(cur), len(main), len(keep)))
sys.exit(1 if broken else 0)
