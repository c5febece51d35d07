#!/usr/bin/env bash
# Scratch aapt check of src/main/res (layouts + the other resources as they are now), in /tmp/rescheck.
# Uses src/main/AndroidManifest.xml if present, else a minimal one. Dummies (for resources still
# missing) may be put in /tmp/rescheck/dummy/values/*.xml; they never go into the repo.
set -uo pipefail
cd "$(dirname "$0")/../.."
W=/tmp/rescheck
rm -rf $W/res $W/gen && mkdir -p $W/res $W/gen $W/dummy/values
cp -r src/main/res/. $W/res/
if [ -f src/main/AndroidManifest.xml ]; then M=src/main/AndroidManifest.xml; else
  M=$W/AndroidManifest.xml
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.solvidor.datang">\n  <application />\n</manifest>\n' > $M
fi
RES_ARGS=(); PKGS=()
for d in target/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
DUMMY=(); [ -n "$(ls -A $W/dummy/values 2>/dev/null)" ] && DUMMY=(-S $W/dummy)
aapt package -f -m --auto-add-overlay --no-version-vectors -M $M -S $W/res "${DUMMY[@]}" "${RES_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$EXTRA" -J $W/gen -F $W/gen/r.ap_
