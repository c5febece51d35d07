#!/usr/bin/env bash
# The main build, run by Maven (exec-maven-plugin, compile phase) after the dependency plugin has
# copied the AARs into target/aar-files and target/aar-test-files and written target/classpath.txt:
#  1. the AARs are unpacked (target/aar, target/aar-test), their classes.jar and libs/*.jar are unpacked into target/aar-classes (test AARs into
#     target/aar-test-classes), which the compiles and the tests put on their class path;
#  2. Debian's aapt makes R.java (the app's and each resource-bearing AAR's package) and the
#     resource package that Robolectric loads (target/resources.ap_, named in test_config.properties);
#  3. a proc-only pass of dagger-compiler, dagger-android-processor and butterknife-compiler over
#     the sources without the committed generated files; only the files the tree lacks are kept;
#  4. one compile of src/main/java and stubs/java with -proc:none into target/classes.
# Sources matched by a pattern of build/left-out.txt are left out (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar-classes $T/aar-test-classes $T/generated-sources/r $T/generated-sources/apt $T/classes

unpack_jars() { # $1 = unpacked AARs folder, $2 = classes folder
  local stamp="$2/.stamp"
  [ -f "$stamp" ] && [ "$stamp" -nt "$1" ] && return 0
  for d in "$1"/*/; do
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  done
  rm -rf "$2/META-INF"
  touch "$stamp"
}
unpack_aars() { # $1 = folder of .aar files, $2 = folder to unpack each into
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    local d="$2/$(basename "$f" .aar)"
    [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
  done
}
unpack_aars $T/aar-files $T/aar
unpack_aars $T/aar-test-files $T/aar-test
unpack_jars $T/aar $T/aar-classes
[ -d $T/aar-test ] && unpack_jars $T/aar-test $T/aar-test-classes

CP="$(cat $T/classpath.txt):$(cat $T/provided-classpath.txt):$T/aar-classes"

# 2. resources
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
RES_ARGS=(); PKGS=()
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/resources.ap_ $( [ -d src/main/assets ] && echo -A src/main/assets )
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.solvidor.datang
EOF

# sources, less the left-out patterns
python3 build/sources.py > $T/sources.txt
grep -v -E '_(Factory|MembersInjector|ViewBinding|Impl)\.java$|Module_[A-Za-z0-9]+\.java$' $T/sources.txt > $T/sources-noproc.txt || true
find $T/generated-sources/r -name '*.java' > $T/r-sources.txt

# 3. generated-code pass: keep only what the tree lacks
PROC_CP=$(cat $T/processor-classpath.txt 2>/dev/null || true)
if [ -z "$PROC_CP" ]; then
  mvn -q -B -f build/processors/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$T/processor-classpath.txt" >/dev/null
  PROC_CP=$(cat $T/processor-classpath.txt)
fi
rm -rf $T/gen-raw && mkdir -p $T/gen-raw $T/gen-raw-classes
rm -rf $T/generated-sources/apt && mkdir -p $T/generated-sources/apt
EMPTY=$T/empty-sourcepath; mkdir -p $EMPTY
OPENS=(); for p in tree code util comp processing model main; do OPENS+=(-J--add-opens=jdk.compiler/com.sun.tools.javac.$p=ALL-UNNAMED); done
javac -J-Xmx6g "${OPENS[@]}" -nowarn -encoding UTF-8 --release 17 -proc:only -processorpath "$PROC_CP" \
  -classpath "$CP" -sourcepath "$EMPTY" -s $T/gen-raw -d $T/gen-raw-classes -Xmaxerrs 1000 \
  @$T/sources-noproc.txt @$T/r-sources.txt
python3 - <<'EOF'
import os, shutil
have = set()
for root in ("src/main/java", "stubs/java"):
    for dp, _, fs in os.walk(root):
        for f in fs:
            have.add(os.path.relpath(os.path.join(dp, f), root))
for dp, _, fs in os.walk("target/gen-raw"):
    for f in fs:
        rel = os.path.relpath(os.path.join(dp, f), "target/gen-raw")
        if rel not in have:
            dst = os.path.join("target/generated-sources/apt", rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy(os.path.join(dp, f), dst)
EOF
find $T/generated-sources/apt -name '*.java' > $T/apt-sources.txt

# 4. the main compile
javac -J-Xmx6g -nowarn -encoding UTF-8 --release 17 -proc:none -g \
  -classpath "$CP" -sourcepath "$EMPTY" -d $T/classes -Xmaxerrs 1000 \
  @$T/sources.txt @$T/r-sources.txt @$T/apt-sources.txt
