#!/usr/bin/env bash
# Unpacks the AARs that pom.xml fetched into target/aar: their classes go onto the class path
# (target/classes), their res/ folders go to Debian's aapt2, which links them with the app's resources
# against Debian's framework-res.apk, writes R for the app and every library package, and builds
# the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aar=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r" "$target/android"
res_args=()
packages=(com.bytedance.sdk.openadsdk com.umeng.umzid)
for file in "$aar"/*.aar; do
  name=$(basename "$file" .aar)
  dir=$aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$file" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x META-INF/MANIFEST.MF -d "$target/classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    res_args+=(-R "$dir/res.zip")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt2 compile --dir src/main/res -o "$target/android/app-res.zip"
# Libraries first, the app last: a later overlay wins.
aapt2 link --auto-add-overlay -I "$framework" --manifest src/main/AndroidManifest.xml \
  "${res_args[@]}" -R "$target/android/app-res.zip" -A src/main/assets \
  --java "$target/generated-sources/r" --extra-packages "$extra" -o "$target/android/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$target/android/resources.ap_
android_custom_package=com.priledor.magnifier
PROPS
