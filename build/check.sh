#!/usr/bin/env bash
# Developer check (not part of the build): compiles the given Java files against the libraries,
# with src/main/java, stubs/java and R on the source path, into a scratch folder, and prints
# javac's errors. Needs one `mvn -q generate-sources` and the unpacked AAR classes first.
# R: target/generated-sources/r when aapt has made it, else target/dev-r (build/dev-r.py).
cd "$(dirname "$0")/.."
T=target
R=$T/generated-sources/r; [ -f $R/com/solvidor/datang/R.java ] || R=$T/dev-r
OUT=$(mktemp -d)
javac -J-Xmx4g -nowarn -encoding UTF-8 --release 17 -proc:none -implicit:none -Xmaxerrs 5000 \
  -classpath "$(cat $T/classpath.txt):$(cat $T/provided-classpath.txt):$T/aar-classes" \
  -sourcepath "src/main/java:stubs/java:$R" -d "$OUT" "$@" 2>&1
rc=$?
rm -rf "$OUT"
exit $rc
