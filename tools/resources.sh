#!/usr/bin/env bash
# Makes R (for the app and each library) and the resource apk that Robolectric reads, with Debian's aapt.
# Run by Maven from the project's root, after the AARs are unpacked into target/aar.
set -euo pipefail
framework_res=$1
target=target
rm -rf "$target/aar-res" "$target/generated-sources/r"
mkdir -p "$target/aar-res" "$target/generated-sources/r" "$target/test-classes/com/android/tools" "$target/classes"
resource_args=(-S src/main/res)
packages=()
for file in "$target"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar="$target/aar/$name"
  if [ ! -d "$aar" ]; then
    mkdir -p "$aar"
    (cd "$aar" && jar xf "../$name.aar")
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$target/classes" && jar xf "../../$jar")
    done
    rm -rf "$target/classes/META-INF"
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$target/aar-res/$name"
  # aapt 1 reads the libraries' resources only after three rewrites.
  find "$target/aar-res/$name" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#"@id/#"@+id/#g'
  resource_args+=(-S "$target/aar-res/$name")
  case "$package" in
    androidx.lifecycle.runtime|com.google.android.gms.tagmanager.impl) ;;  # their R classes are committed
    *) packages+=("$package") ;;
  esac
done
# Robolectric's own AARs (androidx.test) give only classes, to the tests.
for file in "$target"/test-aar/*.aar; do
  [ -f "$file" ] || continue
  dir="$target/test-aar/$(basename "$file" .aar)"
  [ -d "$dir" ] && continue
  mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$file")")
  (cd "$target/test-classes" && jar xf "../../$dir/classes.jar")
  rm -rf "$target/test-classes/META-INF"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resource_args[@]}" "${assets[@]}" \
  -I "$framework_res" -J "$target/generated-sources/r" -F "$target/resources.apk" --extra-packages "$extra"
root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$root/$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.valrarel.quell
PROPERTIES
