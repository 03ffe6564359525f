#!/usr/bin/env bash
# Run by Maven in generate-sources: links the sources (tools/sources.py), then makes R and
# target/android-res/resources.ap_ with Debian's aapt2 from the AARs' res and src/main/res, and writes
# the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/sources.py
AAR_HOME=${AAR_HOME:-$HOME/.m2/aar-unpacked}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT=target/android-res
GEN=target/generated-sources/r
rm -rf "$OUT" "$GEN" && mkdir -p "$OUT" "$GEN"
key=$(sha1sum tools/fixres.py | cut -c1-8)
libs=()
for p in $(grep -oE '\$\{aar\.home\}/[^/]+/[^/]+/[^/]+/' pom.xml | sed 's|^\${aar.home}/||; s|/$||' | sort -u); do
  aar=$AAR_HOME/$p
  [ -d "$aar/res" ] || continue
  flat=$aar/res-$key.flat.zip
  if [ ! -f "$flat" ]; then
    tmp=$(mktemp -d)
    python3 tools/fixres.py "$aar/res" "$tmp/res"
    aapt2 compile --dir "$tmp/res" -o "$flat"
    rm -rf "$tmp"
  fi
  libs+=(-R "$flat")
done
aapt2 compile --dir src/main/res -o "$OUT/app.zip"
aapt2 link -o "$OUT/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libs[@]}" -R "$OUT/app.zip" -A src/main/assets -0 mp3 -0 ogg -0 wav --java "$GEN"
python3 tools/rclasses.py "$GEN" "$AAR_HOME" $(grep -oE '\$\{aar\.home\}/[^/]+/[^/]+/[^/]+/' pom.xml | sed 's|^\${aar.home}/||; s|/$||' | sort -u)
props=target/generated-test-resources/android/com/android/tools
mkdir -p "$props"
cat > "$props/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$OUT/resources.ap_
android_custom_package=com.elrelin.neonledkeyboard
PROPS
