#!/bin/bash
# Build step (called by maven-antrun in generate-sources): unpacks the AARs that
# maven-dependency-plugin copied into target/aar (and target/aar-test), puts their
# classes on the class path (target/classes, target/test-classes), and runs aapt to
# make R for the app and every library package with resources, plus the resource apk
# and the config that Robolectric reads.
set -euo pipefail
T="$1"; B="$(dirname "$T")"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/unpacked"
unpack() { # $1 aar dir, $2 classes dir
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/unpacked/$(basename "$a" .aar)"
    if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && { unzip -qo "$j" -x "META-INF/*" -d "$2" || [ $? = 11 ]; }
    done
    if [ -d "$d/res" ]; then find "$d/res" -type d -empty -delete; fi
  done
}
unpack "$T/aar" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"
RES=(-S "$B/src/main/res"); PKGS=()
for a in "$T"/aar/*.aar; do
  d="$T/unpacked/$(basename "$a" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# the app's assets, with the assets/ of its jars (unpacked by maven-dependency-plugin) beside them
rm -rf "$T/assets"; mkdir -p "$T/assets"
[ -d "$T/jar-assets/assets" ] && cp -r "$T/jar-assets/assets/." "$T/assets/"
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$T/assets/"
ASSETS=(-A "$T/assets")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  "${RES[@]}" --extra-packages "$EXTRA" -J "$T/generated-sources/r" "${ASSETS[@]}" \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.melsania.buy.youmaimai
P
