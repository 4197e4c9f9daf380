#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar/{main,test}, puts their classes on
# the class path (target/classes, target/test-classes) and links the app's res/ with theirs through
# Debian's aapt into the R classes (target/generated-sources/r) and the resource apk that Robolectric loads.
# Usage: tools/resources.sh <framework-res.apk>   (run by Maven in generate-sources)
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
UNPACKED=$T/aar/unpacked
mkdir -p $UNPACKED $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

res_args=()
packages=()
for scope in main test; do
  classes=$T/classes
  [ $scope = test ] && classes=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$UNPACKED/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # aapt v1 rejects <id name="x"/> (lifecycle-runtime, lifecycle-viewmodel, savedstate)
      [ -f "$dir/res/values/values.xml" ] && sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
    done
    if [ $scope = main ]; then
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.calralio.riims
PROPS
