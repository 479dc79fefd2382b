#!/bin/bash
# Links src/main/res with the unpacked AARs' res/ through Debian's aapt: writes R.java for the app,
# the AARs' and the project's other packages into target/generated-sources/r, the resource apk
# target/app.ap_, and the test_config.properties through which Robolectric loads that apk.
set -e
FRAMEWORK="$1"
T=target
# unpack each AAR once; aapt wants <item type="id"> where some AARs write <id>
unpack() { # aar-file folder classes-folder
  local name=$(basename "$1" .aar)
  [ -d "$2/$name" ] && return
  mkdir -p "$2/$name" "$3"
  (cd "$2/$name" && jar xf "$OLDPWD/$1")
  [ -f "$2/$name/res/values/values.xml" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$2/$name/res/values/values.xml"
  for j in "$2/$name"/classes.jar "$2/$name"/libs/*.jar; do
    [ -f "$j" ] && (cd "$3" && jar xf "$OLDPWD/$j")
  done
  true
}
for f in "$T"/aar-files/*.aar; do unpack "$f" "$T/aar" "$T/aar-classes"; done
# the AARs' classes join the compilers' output folder, which is on every class path
mkdir -p "$T/classes" && cp -r "$T/aar-classes/." "$T/classes/"
for f in "$T"/aar-test-files/*.aar; do unpack "$f" "$T/aar-test" "$T/test-classes"; done
pkgs="com.lanmetec.downloader:com.lanmetec.common:com.lanmetec.common.ad:com.lanmetec.video"
res=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=""; [ -f "$d/AndroidManifest.xml" ] && p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$pkgs" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=video.downloader.dvd
PROPS
