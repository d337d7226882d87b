#!/bin/bash
# Compiles the app's and its AARs' resources with aapt2 and generates the R classes.
set -e
t=target
mkdir -p $t/flat $t/generated-sources/r
libs=()
pkgs=()
for a in $t/aar/*/; do
  n=$(basename "$a")
  [ -f "$t/aar/$n.aar" ] || continue
  pkgs+=($(unzip -p "$t/aar/$n.aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2))
  [ -d "$a/res" ] || continue
  aapt2 compile --dir "$a/res" -o "$t/flat/$n.zip"
  libs+=(-R "$t/flat/$n.zip")
done
aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -o $t/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --java $t/generated-sources/r --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${libs[@]}" $t/flat/app.zip
