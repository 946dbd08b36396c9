#!/usr/bin/env bash
# Builds the resource APK and the R classes with Debian's aapt, and puts the AARs' classes on the class path.
# Run by Maven in generate-sources, after the AARs are copied to target/aars.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    done
done
# aapt v1 can't read some newer resource syntax: rewrite it in place
python3 build/fixres.py $T/aar
res=()
for d in $T/aar/material-* $T/aar/appcompat-1* $T/aar/*; do
    [ -d "$d/res" ] && [[ " ${res[*]} " != *" -S $d/res "* ]] && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --output-text-symbols $T -F $T/resources.ap_
# one slim R class for each library package, holding the names its R.txt lists
python3 build/rlib.py $T/R.txt $T/aar $T/generated-sources/r $PKG
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOT
