#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): puts each unpacked AAR's classes on the class path
# (android/target/classes), links the app's resources with the AARs' by Debian's aapt v1 into
# android/target/resources.ap_ and the R classes, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/android/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r"
for a in "$t"/aar-files/*.aar; do
  d=$t/aars/$(basename "$a" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$a" -d "$d"; }
done
resargs=()
for d in "$t"/aars/*/; do
  n=$(basename "$d")
  if [ ! -f "$d/.unzipped" ]; then
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
    touch "$d/.unzipped"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$t/aar-res/$n
    if [ ! -d "$r" ]; then
      cp -r "$d/res" "$r"
      # aapt v1 fixes (NOTES.md): format on android: attrs, <id/>, @id/ in layouts, android:lStar
      find "$r" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' \
        -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g' {} +
      find "$r" -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' -e 's/ android:lStar="[^"]*"//g' {} +
      find "$r" -path '*/color*/*.xml' -exec sed -i -e 's/ android:lStar="[^"]*"//g' {} +
    fi
    resargs+=(-S "$r")
  fi
done
rm -rf "$t/generated-sources/r"/*
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "${RES_DIR:-$base/src/main/res}" "${resargs[@]}" \
  --custom-package com.branero.customer -A "$base/src/main/assets" -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_"
python3 "$base/scripts/r-classes.py" "$t/generated-sources/r/com/branero/customer/R.java" "$t/generated-sources/r" "$t/aars" "$base/src/main/java"
cat > "$t/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.branero.customer
P
