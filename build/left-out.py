"""Maintains build/left-out.txt (developer tool, not part of the build): compiles every source of
src/main/java and stubs/java with R (target/generated-sources/r, or the path given as argument),
drops the files that have errors, and repeats until the rest compiles; then writes the dropped files
as patterns, a whole folder as dir/** where nothing below it compiles. Run after `mvn compile` made R."""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
rdir = sys.argv[1] if len(sys.argv) > 1 else "target/generated-sources/r"
cp = ":".join([open("target/classpath.txt").read().strip(), open("target/provided-classpath.txt").read().strip(),
               "target/aar-classes"])
roots = ("src/main/java", "stubs/java")
srcs = [os.path.join(dp, f) for r in roots for dp, _, fs in os.walk(r) for f in fs if f.endswith(".java")]
rsrcs = [os.path.join(dp, f) for dp, _, fs in os.walk(rdir) for f in fs if f.endswith(".java")]
alive = set(srcs)
while True:
    with tempfile.TemporaryDirectory() as d:
        with open(d + "/src", "w") as f:
            f.write("\n".join(sorted(alive) + rsrcs))
        p = subprocess.run(["javac", "-J-Xmx8g", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-proc:none",
                            "-implicit:none", "-XDshould-stop.ifError=FLOW", "-Xmaxerrs", "100000", "-classpath", cp,
                            "-sourcepath", d, "-d", d + "/out", "@" + d + "/src"], capture_output=True, text=True)
    bad = {m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error", p.stderr, re.M)} & alive
    print(f"{len(alive)} files, {len(bad)} with errors", flush=True)
    if not bad:
        if p.returncode:
            sys.exit(p.stderr[-3000:])
        break
    alive -= bad

def rel(path):
    for r in roots:
        if path.startswith(r + "/"):
            return path[len(r) + 1:]

dropped = {rel(s) for s in srcs if s not in alive}
kept = {rel(s) for s in alive}
kept_dirs = set()
for k in kept:
    parts = k.split("/")[:-1]
    for i in range(1, len(parts) + 1):
        kept_dirs.add("/".join(parts[:i]))
out = set()
for d in dropped:
    parts = d.split("/")[:-1]
    top = None
    for i in range(1, len(parts) + 1):
        if "/".join(parts[:i]) not in kept_dirs:
            top = "/".join(parts[:i]) + "/**"
            break
    out.add(top or d)
with open("build/left-out.txt", "w") as f:
    f.write("# Sources the build leaves out while they don't compile yet (build/sources.py reads this;\n"
            "# build/left-out.py rewrites it). The README says why. The list only shrinks.\n")
    f.write("\n".join(sorted(out)) + "\n")
print(f"compiled {len(alive)}, left out {len(dropped)} in {len(out)} patterns")
