#!/usr/bin/env bash
# Unpacks the AARs that Maven lists, puts their classes on the class paths, and has Debian's aapt
# make R for the app and each library package, and the resource package that Robolectric reads.
#   bash build/android.sh <build directory>
set -euo pipefail
target=$(realpath "$1")
top=$(pwd)
aars="$target/aars"
mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # aar, folder its classes go to
  local name dir
  name=$(basename "$1" .aar)
  dir="$aars/$name"
  if [[ ! -d $dir ]]; then
    unzip -q -o "$1" -d "$dir"
    # This aapt takes no <id name="..."/> in values, only <item type="id" name="..."/>.
    if [[ -d $dir/res/values ]]; then
      sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$dir"/res/values/*.xml
      # Nor a format on a platform attr named in a declare-styleable (constraintlayout's
      # android:alpha): it takes that as defining the attr again.
      sed -i 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' "$dir"/res/values/*.xml
    fi
    # Nor an @id/ in a layout that points at an id made further down the file (material's).
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} + 2>/dev/null || true
  fi
  if [[ -f $dir/classes.jar ]]; then unzip -q -o "$dir/classes.jar" -d "$2" -x "META-INF/*" 2>/dev/null || true; fi
}

res=() packages=()
for aar in $(tr ':' ' ' < "$target/aars.txt"); do
  unpack "$aar" "$target/classes"
  dir="$aars/$(basename "$aar" .aar)"
  if [[ -d $dir/res ]]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in $(tr ':' ' ' < "$target/aars-test.txt"); do
  grep -q "$aar" "$target/aars.txt" || unpack "$aar" "$target/test-classes"
done

assets=()
if [[ -d src/main/assets ]]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${assets[@]}" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.welnenix.computerclauncher
PROPS
