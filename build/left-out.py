"""Maintains build/left-out.txt (developer tool, not part of the build): compiles every source of
src/main/java and stubs/java as build/build.sh does (a proc-only pass of the annotation processors
over the sources without the committed generated files, then one compile with the generated files the
tree lacks), drops the files that have errors, and repeats until the rest compiles; then writes the
dropped files as patterns, a whole folder as dir/** where nothing below it compiles.
Run after `mvn compile` has made R and target/processor-classpath.txt."""
import os, re, shutil, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
rdir = sys.argv[1] if len(sys.argv) > 1 else "target/generated-sources/r"
cp = ":".join([open("target/classpath.txt").read().strip(), open("target/provided-classpath.txt").read().strip(),
               "target/aar-classes"])
proc_cp = open("target/processor-classpath.txt").read().strip()
roots = ("src/main/java", "stubs/java")
srcs = [os.path.join(dp, f) for r in roots for dp, _, fs in os.walk(r) for f in fs if f.endswith(".java")]
rsrcs = [os.path.join(dp, f) for dp, _, fs in os.walk(rdir) for f in fs if f.endswith(".java")]
generated = re.compile(r"_(Factory|MembersInjector|ViewBinding|Impl)\.java$|Module_[A-Za-z0-9]+\.java$")
opens = ["-J--add-opens=jdk.compiler/com.sun.tools.javac.%s=ALL-UNNAMED" % p
         for p in ("tree", "code", "util", "comp", "processing", "model", "main")]


def rel(path):
    for r in roots:
        if path.startswith(r + "/"):
            return path[len(r) + 1:]


def javac(d, files, extra):
    with open(d + "/src", "w") as f:
        f.write("\n".join(files))
    os.makedirs(d + "/empty", exist_ok=True)
    p = subprocess.run(["javac", "-J-Xmx8g", *opens, "-nowarn", "-encoding", "UTF-8", "--release", "17", "-implicit:none",
                        "-XDshould-stop.ifError=FLOW", "-Xmaxerrs", "100000", "-classpath", cp, "-sourcepath",
                        d + "/empty", *extra, "@" + d + "/src"], capture_output=True, text=True)
    return p.returncode, p.stderr, {m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error", p.stderr, re.M)}


have = {rel(s) for s in srcs}
alive = set(srcs)
while True:
    with tempfile.TemporaryDirectory() as d:
        gen = d + "/gen"
        os.makedirs(gen)
        rc1, err1, bad1 = javac(d, sorted(s for s in alive if not generated.search(s)) + rsrcs,
                                ["-proc:only", "-processorpath", proc_cp, "-s", gen, "-d", d + "/out1"])
        apt = [os.path.join(dp, f) for dp, _, fs in os.walk(gen) for f in fs
               if os.path.relpath(os.path.join(dp, f), gen) not in have]
        rc2, err2, bad2 = javac(d, sorted(alive) + rsrcs + apt, ["-proc:none", "-d", d + "/out2"])
        bad = (bad1 | bad2) & alive
        print(f"{len(alive)} files, {len(bad)} with errors, {len(apt)} generated", flush=True)
        if not bad:
            if rc1 or rc2:
                sys.exit((err1 + err2)[-5000:])
            break
        alive -= bad

dropped = {rel(s) for s in srcs if s not in alive}
kept_dirs = set()
for k in (rel(s) for s in alive):
    parts = k.split("/")[:-1]
    for i in range(1, len(parts) + 1):
        kept_dirs.add("/".join(parts[:i]))
out = set()
for d in dropped:
    parts = d.split("/")[:-1]
    top = next(("/".join(parts[:i]) + "/**" for i in range(1, len(parts) + 1) if "/".join(parts[:i]) not in kept_dirs), None)
    out.add(top or d)
with open("build/left-out.txt", "w") as f:
    f.write("# Sources the build leaves out while they don't compile yet (build/sources.py reads this;\n"
            "# build/left-out.py rewrites it). The README says why. The list only shrinks.\n")
    f.write("\n".join(sorted(out)) + "\n")
print(f"compiled {len(alive)}, left out {len(dropped)} in {len(out)} patterns")
