#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars (Maven puts no AAR on a
# class path), puts their classes on the main and test class paths, and runs Debian's aapt once:
# it makes R for the app, the in-house library and every AAR package, and the resource APK that
# Robolectric loads (target/app.ap_).
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = aars folder, $2 = classes folder
    local aar name dir
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=$target/aar/$name
        if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
            rm -rf "$dir"
            mkdir -p "$dir"
            unzip -qo "$aar" -d "$dir"
        fi
        mkdir -p "$2"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # Exit code 11: the jar holds nothing outside META-INF (support-v4 is only a POM of parts).
            [ -e "$jar" ] && { unzip -qqo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
        done
    done
    return 0
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

res=(-S "$base/src/main/res")
packages=()
for dir in $(ls -d "$target"/aar/*/ | sort); do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -f "$dir/AndroidManifest.xml" ] && [ -d "$dir/res" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
packages+=(com.zenlelin.library)
extra=$(IFS=:; echo "${packages[*]}")

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -A "$base/src/main/assets" \
    "${res[@]}" \
    --extra-packages "$extra" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/app.ap_"
