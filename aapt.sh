#!/usr/bin/env bash
# Build step, run by Maven before compiling: unpacks the support library AARs (their classes into
# target/classes, Robolectric's test AARs beside them), then compiles the manifest and resources
# with Debian's aapt into target/resources.ap_ and writes R for the app and each library package.
set -eu
target=$1 rdir=$2
mkdir -p "$rdir" "$target/classes" "$target/aars/test-classes"
res=() pkgs=()
for aar in "$target"/aars/main/*.aar "$target"/aars/test/*.aar; do
  d=${aar%.aar} out=$target/classes
  case $aar in */aars/test/*) out=$target/aars/test-classes;; esac
  rm -rf "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  [ "$out" = "$target/classes" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$target/resources.ap_"
