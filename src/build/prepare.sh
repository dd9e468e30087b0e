#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in
# target/aar (classes into target/classes, res/ for aapt), makes R with aapt for the app, the
# SDK and every library package, builds the native stand-in libengine.so, and makes a self-signed
# key for localhost in target/tls.p12, the tests' https server and trust store.
set -e
target="$1"
framework="$2"
base="$(cd "$(dirname "$0")/../.." && pwd)"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/native"

res_args=(-S "$base/src/main/res")
packages="com.mirelin.sdk"
for aar in "$target"/aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/res.apk" --extra-packages "$packages"

gcc -shared -fPIC -o "$target/native/libengine.so" "$base/stubs/engine.c"

rm -f "$target/tls.p12"
keytool -genkeypair -keystore "$target/tls.p12" -storetype PKCS12 -storepass changeit -alias localhost \
  -keyalg RSA -dname CN=localhost -ext SAN=dns:localhost,ip:127.0.0.1 -validity 30 2>/dev/null
