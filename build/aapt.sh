#!/usr/bin/env bash
# The resource step of the Maven build: puts the unpacked aars' classes on the class path,
# has Debian's aapt make R for the app, each aar and the pull-to-refresh packages, and writes
# the resource package and the test_config.properties that Robolectric reads.
set -euo pipefail
target="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(-S "$root/src/main/res")
packages=com.jingchen.pulltorefresh
package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

for file in "$target"/aars/*.aar "$target"/aars/*.apklib; do
    rm -rf "${file%.*}" && unzip -qo "$file" -d "${file%.*}"
done
for aar in "$target"/aars/*/; do
    [ "$aar" = "$target/aars/pulltorefresh/" ] && continue
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        packages="$packages:$(package_of "$aar/AndroidManifest.xml")"
    fi
done
res_args+=(-S "$target/aars/pulltorefresh/res")
packages="$packages:$(package_of "$target/aars/pulltorefresh/AndroidManifest.xml")"

aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
    --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.evtator.dingzhi.xiaoniidingzhi
PROPS
