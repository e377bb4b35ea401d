#!/bin/bash
# Compiles src/main/res (+ the res/ of every unpacked AAR) with Debian's aapt:
#  target/generated-sources/r/**/R.java  for the app package and every AAR package that has resources
#  target/merged-manifest/AndroidManifest.xml  src/main's manifest + the activities the AARs declare
#  target/resources.ap_                  the binary resources + manifest that Robolectric loads
#  target/test-classes/com/android/tools/test_config.properties  tells Robolectric where they are
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
WITH_AARS=${AAPT_WITH_AARS:-1}
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" $T/test-classes/com/android/tools
res=(-S ../src/main/res)
pkgs=(com.callevik.design)
if [ "$WITH_AARS" = 1 ] && [ -f $T/aar/aars.txt ]; then
  while IFS=: read -r g a v; do
    [ -n "$g" ] || continue
    d=$T/aar/${g}_${a}
    if [ -d "$d/res" ]; then
      # aapt (v1) does not know aapt2's <id name="x"/> form
      r=$T/aar-res/${g}_${a}; rm -rf "$r"; mkdir -p "$r"; cp -r "$d/res/." "$r/"
      find "$r" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"></id>#<item type="id" name="\1"/>#g; /<attr name="android:lStar" *\/>/d' {} +
      # Debian's framework-res is API 29: drop resources qualified for API 30+ (their attrs are unknown)
      find "$r" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      res+=(-S "$r")
    fi
    if [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
  done < $T/aar/aars.txt
fi
# the manifest Robolectric sees: the app's, plus the <activity> elements of the AARs (aar-prep.groovy)
MANIFEST=$T/merged-manifest/AndroidManifest.xml
mkdir -p "$(dirname "$MANIFEST")"
if [ "$WITH_AARS" = 1 ] && [ -s $T/aar/activities.xml ]; then
  awk -v f=$T/aar/activities.xml '/<\/application>/ { while ((getline l < f) > 0) print l } { print }' \
    ../src/main/AndroidManifest.xml > "$MANIFEST"
else
  cp ../src/main/AndroidManifest.xml "$MANIFEST"
fi
extra=()
# Compose resources (composeResources/...) go into the APK's assets, as the Compose Gradle plugin does;
# Font(Res.font.x) on Android reads its file from the assets
if [ -d ../src/main/resources/composeResources ]; then extra+=(-A ../src/main/resources); fi
if [ -d ../src/main/assets ]; then extra+=(-A ../src/main/assets); fi
if [ ${#pkgs[@]} -gt 0 ]; then extra+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res[@]}" -I "$FRAMEWORK" \
  -J "$GEN" -F $T/resources.ap_ "${extra[@]}"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.callevik.uniqunits
PROPS
