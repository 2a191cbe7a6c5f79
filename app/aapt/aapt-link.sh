#!/bin/bash
# Link the app's and the AARs' resources with Debian's aapt (v1).
# usage: aapt-link.sh APP_MODULE_DIR PROJECT_ROOT BUILD_DIR UNPACKED_AARS_DIR
# in:    PROJECT_ROOT/src/main/AndroidManifest.xml, PROJECT_ROOT/src/main/res, PROJECT_ROOT/src/main/assets,
#        APP_MODULE_DIR/aapt/r-packages.txt (the app's other packages whose R the code imports)
# out:   BUILD_DIR/generated-sources/r/**/R.java   (app package, those packages and every AAR package with resources)
#        BUILD_DIR/resources.ap_                   (binary manifest + resources.arsc + res/)
#        BUILD_DIR/test-classes/com/android/tools/test_config.properties (read by Robolectric)
set -euo pipefail
APP=$(cd "$1" && pwd); ROOT=$(cd "$2" && pwd); mkdir -p "$3"; T=$(cd "$3" && pwd); UNPACKED=$(cd "$4" && pwd)
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r; AARRES=$T/aar-res
rm -rf "$GEN" "$AARRES"; mkdir -p "$GEN" "$AARRES" "$T/test-classes/com/android/tools"
python3 "$APP/aapt/prepare-aar-res.py" "$UNPACKED" "$AARRES" "$FW"
ARGS=(-S "$ROOT/src/main/res")                      # first -S wins over the later (overlay) ones
while read -r d; do [ -n "$d" ] && ARGS+=(-S "$d"); done < "$AARRES/res-dirs.txt"
ASSETS=(); [ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
EXTRA=$(cat "$AARRES/packages.txt" "$APP/aapt/r-packages.txt" | grep -v '^#' | grep -v '^com.android.gfcctsdnm.twctsapple$' | grep . | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${ARGS[@]}" \
  "${ASSETS[@]}" -I "$FW" -J "$GEN" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
python3 "$APP/aapt/add-styleable-attrs.py" "$GEN"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.android.gfcctsdnm.twctsapple
EOP
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(stat -c %s "$T/resources.ap_") bytes resources.ap_"
