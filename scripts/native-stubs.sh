#!/usr/bin/env bash
# Build step: compiles stubs/native/nativelib.c, the stand-in for the app's missing native libraries,
# into <outdir>/libHappyBus.so and copies it under the other names the app loads. Put <outdir> on
# java.library.path. usage: native-stubs.sh <outdir>
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=${1:?usage: native-stubs.sh <outdir>}
: "${JAVA_HOME:=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p "$out"
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$out/libHappyBus.so" "$base/stubs/native/nativelib.c"
for n in BaseKey CredentialKey CredentialKeyDev CustomerKey; do
  cp "$out/libHappyBus.so" "$out/lib$n.so"
done
# the KTP SDK's licence library (stubs/native/libb.c): it always refuses
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$out/libb.so" "$base/stubs/native/libb.c"
