#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes onto the class folders, res for aapt), links
# src/main/res with Debian's aapt into R classes and the resource package, and writes the
# test_config.properties that Robolectric reads.  Args: basedir builddir framework-res.apk
set -euo pipefail
base=$1; out=$2; framework=$3
aars=$out/aar; mkdir -p "$aars" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
res_args=(); pkgs=()
for scope in main test; do
  dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  for aar in "$out/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$scope" = test ] && [ -e "$out/aars/main/$(basename "$aar")" ] && continue
    name=$(basename "$aar" .aar); dir=$aars/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null
      for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null; done
      [ -d "$dir/res" ] && python3 "$base/build/aapt1-res.py" "$dir/res"
    fi
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      pkgs+=("$(python3 -c 'import sys,re;print(re.search(r"package=\"([^\"]+)\"",open(sys.argv[1]).read()).group(1))' "$dir/AndroidManifest.xml")")
    fi
  done
done
# the app's own library modules read the same resources under their package names
pkgs+=(com.xiaomi.miftp com.xiaomi.commonlibrary)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") -I "$framework" \
  -J "$out/generated-sources/r" -F "$out/app.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/app.ap_
android_custom_package=com.xiaomi.midroq
PROPS
