"""Prints the Java sources of the main compile: src/main/java and stubs/java, less the files that a
pattern of build/left-out.txt matches (a glob on the path below the source root: a package as
com/x/y/**, a file as com/x/Y.java; '#' starts a comment)."""
import os, re

def patterns():
    out = []
    for line in open(os.path.join(os.path.dirname(__file__), "left-out.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            out.append(re.compile("".join(".*" if t == "**" else "[^/]*" if t == "*" else re.escape(t)
                                          for t in re.split(r"(\*\*|\*)", line)) + r"\Z"))
    return out

def main():
    pats = patterns()
    for root in ("src/main/java", "stubs/java"):
        for dp, _, fs in sorted(os.walk(root)):
            for f in sorted(fs):
                if not f.endswith(".java"):
                    continue
                rel = os.path.relpath(os.path.join(dp, f), root)
                if not any(p.match(rel) for p in pats):
                    print(os.path.join(dp, f))

if __name__ == "__main__":
    main()
