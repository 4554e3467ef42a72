#!/bin/bash
# Run by exec-maven-plugin at generate-sources. $1 = basedir, $2 = local Maven repository.
# Unpacks the classes of each AAR (once, into target/aar-classes) and starts target/classes afresh from them,
# so that no class of a source file that left the build stays behind; runs Debian's aapt over the app's res and the
# libraries' (sanitised) res, writes R and the resource APK and config that Robolectric loads.
set -euo pipefail
B="$1"; REPO="$2"; T="$B/target"; APP_PKG=com.zalmeno.ss.scotland
rm -rf "$T/generated-sources/r"
rm -rf "$T/classes" "$T/test-classes"
mkdir -p "$T/aar-x" "$T/aar-res" "$T/aar-classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
S=(-S "$B/src/main/res"); PKGS=()
# dotsindicator's POM imports a BOM that is not served: fetched on its own, without dependencies.
DOTS="$REPO/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar"
[ -f "$DOTS" ] || mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:2.8:get \
  -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -Dtransitive=false -Dmaven.repo.local="$REPO"
cp "$DOTS" "$T/aar/com.tbuonomo.dotsindicator-5.1.0.aar"
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); x="$T/aar-x/$n"
  # each AAR is unpacked once per target folder ($x/.done marks it)
  if [ ! -f "$x/.done" ]; then
    mkdir -p "$x"; unzip -qo "$aar" -d "$x"
    for j in "$x/classes.jar" "$x"/libs/*.jar; do
      # unzip exits 11 (and warns) when an excluded name is absent from the jar
      if [ -f "$j" ]; then unzip -qo "$j" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then python3 "$B/tools/sanitize_res.py" "$x/res" "$T/aar-res/$n/res"; fi
    touch "$x/.done"
  fi
  p=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then PKGS+=("$p"); fi
  if [ -d "$T/aar-res/$n/res" ]; then S+=(-S "$T/aar-res/$n/res"); fi
done
cp -a "$T/aar-classes" "$T/classes"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
python3 "$B/tools/r_stubs.py" "$T/generated-sources/r" "$APP_PKG" "$EXTRA"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
