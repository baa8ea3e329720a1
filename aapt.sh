#!/bin/bash
# Run from target/ by the build: unpacks the AARs that copy-dependencies put in aars/, puts their
# classes on the main or test class path, and makes R.java and resources.apk in one aapt run.
set -e
rm -rf aars/unpacked generated-sources/r
mkdir -p aars/unpacked generated-sources/r classes test-classes
S=; P=
for a in aars/*/*.aar; do
  d=aars/unpacked/$(basename "$a" .aar)
  c=classes
  [ "$(basename "$(dirname "$a")")" = test ] && c=test-classes
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$c"
  if [ $c = classes ] && [ -d "$d/res" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${P#:}" -J generated-sources/r -F resources.apk
