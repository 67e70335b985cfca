#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AndroidX aars, makes R for the app and each aar with
# Debian's aapt, writes Robolectric's test config, and makes the stand-in server's TLS key.
set -euo pipefail
gen="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"
res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
    dir="${aar%.aar}"
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
# Aars only the tests use (androidx.test): their classes go to the test classes.
for aar in "$target"/test-aars/*.aar; do
    dir="${aar%.aar}"
    if [ ! -f "$target/aars/$(basename "$aar")" ] && [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/test-classes"
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.meltelin.girlmobnum
PROPS
if [ ! -f "$target/standin-trust.jks" ]; then
    keytool -genkeypair -keystore "$target/standin.jks" -storepass changeit -keypass changeit \
        -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=adconfig.example \
        -ext SAN=dns:adconfig.example,dns:adservice.example,dns:service.example,ip:127.0.0.1 2>/dev/null
    keytool -exportcert -keystore "$target/standin.jks" -storepass changeit -alias standin -file "$target/standin.cer" 2>/dev/null
    keytool -importcert -noprompt -keystore "$target/standin-trust.jks" -storepass changeit -alias standin -file "$target/standin.cer" 2>/dev/null
fi
