#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, called by the poms through exec-maven-plugin.
#
#   aar.sh classes AAR_DIR WORK_DIR OUT_DIR
#       unpacks each AAR of AAR_DIR and extracts its classes.jar and libs/*.jar into OUT_DIR
#   aar.sh resources AAR_DIR WORK_DIR
#       unpacks each AAR of AAR_DIR into WORK_DIR/<name> and mends what Debian's aapt (v1) rejects
#   aar.sh aapt APP_DIR TARGET_DIR FRAMEWORK_RES PACKAGE AAR_WORK_DIR...
#       merges the app's res/ with the AARs' res/ into TARGET_DIR/resources.ap_, writes R.java for the
#       app package, for each extra package named in APP_DIR/src/main/res-packages and for every library
#       package, and the test_config.properties that tells Robolectric where the app's files are
set -euo pipefail

unpack() { # aar dest
  local aar=$1 dest=$2
  [ -f "$dest/.done" ] && return 0
  rm -rf "$dest"; mkdir -p "$dest"
  if command -v unzip >/dev/null; then unzip -q -o "$aar" -d "$dest"; else (cd "$dest" && jar xf "$aar"); fi
  touch "$dest/.done"
}

extract_jar() { # jar out
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
  rm -f "$2"/META-INF/MANIFEST.MF "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
}

cmd=$1; shift
case "$cmd" in
classes)
  aars=$(realpath "$1"); work=$(realpath -m "$2"); out=$(realpath -m "$3")
  mkdir -p "$work" "$out"
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    unpack "$aar" "$work/$name"
    if [ -f "$work/$name/classes.jar" ]; then extract_jar "$work/$name/classes.jar" "$out"; fi
    for jar in "$work/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then extract_jar "$jar" "$out"; fi
    done
  done
  ;;
resources)
  aars=$(realpath "$1"); work=$(realpath -m "$2")
  mkdir -p "$work"
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    [ -f "$work/$name/.done" ] && continue
    unpack "$aar" "$work/$name"
    res="$work/$name/res"
    [ -d "$res" ] || continue
    # API 31+ resources that the API 29 framework of Debian's aapt does not know
    find "$res" -maxdepth 1 -type d -regex '.*-v3[1-5]\(-.*\)?' -exec rm -rf {} +
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
      -e 's#(<attr) format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  done
  ;;
aapt)
  app=$(realpath "$1"); target=$(realpath -m "$2"); framework=$3; package=$4; shift 4
  mkdir -p "$target/generated-sources/r" "$target/assets" "$target/test-classes/com/android/tools"
  assets="$app/src/main/assets"; [ -d "$assets" ] || assets="$target/assets"
  args=(-S "$app/src/main/res")
  libs=()
  for work in "$@"; do
    for dir in "$work"/*/; do
      dir=${dir%/}
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
      if [ -s "$dir/R.txt" ]; then libs+=("$dir"); fi
    done
  done
  aapt package -f -m --auto-add-overlay \
    -M "$app/src/main/AndroidManifest.xml" "${args[@]}" -A "$assets" -I "$framework" \
    -J "$target/generated-sources/r" --output-text-symbols "$target" -F "$target/resources.ap_"
  # R classes of the libraries and of the extra packages: their own symbols, with this app's values
  gen() { # package symbols-file...
    local pkg=$1; shift
    local dir="$target/generated-sources/r/${pkg//.//}"
    mkdir -p "$dir"
    awk -v pkg="$pkg" '
      FNR == NR { value[$2 " " $3] = $0; next }
      { key = $2 " " $3; if (key in value && !(key in seen)) { seen[key] = 1; n = split(value[key], f, " ");
          v = f[4]; for (i = 5; i <= n; i++) v = v " " f[i]; lines[$2] = lines[$2] "\n    public static " \
          ($1 == "int[]" ? "final int[] " : "final int ") $3 " = " v ";" } }
      END { print "package " pkg ";\n\npublic final class R {"
            for (t in lines) print "  public static final class " t " {" lines[t] "\n  }"
            print "}" }' "$target/R.txt" "$@" | sed 's/= {\(.*\)};$/= { \1 };/' > "$dir/R.java"
  }
  declare -A symbols=()
  for dir in "${libs[@]}"; do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$package" ]; then symbols[$pkg]+=" $dir/R.txt"; fi
  done
  if [ -f "$app/src/main/res-packages" ]; then
    while read -r pkg; do
      if [ -n "$pkg" ]; then symbols[$pkg]+=" $target/R.txt"; fi
    done < "$app/src/main/res-packages"
  fi
  for pkg in "${!symbols[@]}"; do
    # shellcheck disable=SC2086
    gen "$pkg" ${symbols[$pkg]}
  done
  cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$target/resources.ap_
android_custom_package=$package
EOF
  ;;
*) echo "unknown step $cmd" >&2; exit 2 ;;
esac
