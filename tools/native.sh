#!/bin/bash
# Builds the stand-in of the native library "keys" (stubs/native/keys.c) with gcc for the machine it
# runs on (x86 or Arm) into <output dir>/libkeys.so. The JDK's include dirs come from $JAVA_HOME, else
# from the javac on the PATH.
# Usage: tools/native.sh [output dir, default target/native under the project]
set -euo pipefail
OUT=${1:-}
[ -n "$OUT" ] && OUT=$(mkdir -p "$OUT" && cd "$OUT" && pwd)
cd "$(dirname "$0")/.."
OUT=${OUT:-target/native}
JDK=${JAVA_HOME:-}
if [ -z "$JDK" ] || [ ! -f "$JDK/include/jni.h" ]; then
  JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
[ -f "$JDK/include/jni.h" ] || { echo "native.sh: no jni.h under $JDK/include" >&2; exit 1; }
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -Wall -I"$JDK/include" -I"$JDK/include/linux" \
  -o "$OUT/libkeys.so" stubs/native/keys.c
