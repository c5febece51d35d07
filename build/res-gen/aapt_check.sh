#!/bin/bash
# aapt_check.sh <res-dir> <manifest> <outdir>: the build's aapt command, into a scratch folder.
RES=${1:-/work/main/src/main/res}; MAN=${2:-/work/main/src/main/AndroidManifest.xml}; OUT=${3:-/tmp/aapt-out}
rm -rf "$OUT"; mkdir -p "$OUT"
PKGS=$(for d in /work/main/target/aar/*/; do [ -f $d/AndroidManifest.xml ] && [ -d $d/res ] && grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2; done | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MAN" -S "$RES" $(for d in /work/main/target/aar/*/res; do echo -S $d; done) \
  ${ASSETS:+-A $ASSETS} -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$PKGS" -J "$OUT" -F "$OUT/r.ap_"
