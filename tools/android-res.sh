#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin runs it in generate-sources).
#   tools/android-res.sh BASEDIR TARGETDIR
# Before it, maven-dependency-plugin copied the AARs Maven resolved into
#   TARGETDIR/aar/main (compile+runtime scope) and TARGETDIR/aar/all (every scope, test too).
# It:
#   1. unzips every AAR into TARGETDIR/aar/unpacked/NAME;
#   2. puts the classes of main AARs (classes.jar, libs/*.jar) into TARGETDIR/classes and those of
#      test-only AARs (androidx.test:monitor, brought by Robolectric) into TARGETDIR/test-classes,
#      so javac, kotlinc and Surefire see them with no more Maven configuration;
#   3. aapt2 (Debian's, from the package aapt): compiles the app's res and each AAR's res, links
#      them against the framework res into TARGETDIR/android/resources.ap_, writes the app's R.java
#      to TARGETDIR/generated-sources/aapt and R.txt to TARGETDIR/android;
#   4. writes one R.java per AAR package: the symbols of that AAR's R.txt with the app's final values
#      (what the Android Gradle plugin does);
#   5. writes TARGETDIR/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=${1:?BASEDIR}; target=${2:?TARGETDIR}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
command -v "$AAPT2" >/dev/null && command -v unzip >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "android-res.sh: needs aapt2, unzip and the framework res: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1; }

manifest=$base/src/main/AndroidManifest.xml
appres=$base/src/main/res
out=$target/android
gen=$target/generated-sources/aapt
unpacked=$target/aar/unpacked
mkdir -p "$out" "$target/classes" "$target/test-classes/com/android/tools"

# The copies in aar/main and aar/all are removed on exit, so that each build's copy-dependencies
# leaves exactly the current dependency set there.
trap 'rm -rf "$target/aar/main" "$target/aar/all"' EXIT
aars=$(cd "$target/aar" && ls main all 2>/dev/null | tr '\n' ' ')
aars="$aars R:${R_PACKAGES:-}"   # a new list of R packages also calls for a new run
stamp=$out/.stamp
prev=$(cat "$stamp" 2>/dev/null || true)
if [ "$aars" = "$prev" ] && [ -f "$target/test-classes/com/android/tools/test_config.properties" ] &&
   [ -z "$(find "$appres" "$base/src/main/assets" "$manifest" "$0" "$base/tools/jetify.py" -newer "$stamp" -print -quit)" ]; then
  exit 0   # up to date
fi
if [ -n "$prev" ] && [ "$aars" != "$prev" ]; then
  # the AAR set changed: drop the old library classes (Maven recompiles and recopies the rest)
  rm -rf "$target/classes" "$target/test-classes"
  mkdir -p "$target/classes" "$target/test-classes/com/android/tools"
fi
rm -rf "$unpacked" "$gen" "$out/compiled"; mkdir -p "$unpacked" "$gen" "$out/compiled"

extract_classes() { # unpacked-aar-dir dest-dir
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
}

overlays=(); declare -A pkgs=()   # package -> R.txt files of its AARs
for aar in "$target"/aar/all/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); d=$unpacked/$name
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  if [ ! -e "$target/aar/main/$name.aar" ]; then
    extract_classes "$d" "$target/test-classes"      # test-only AAR
    continue
  fi
  extract_classes "$d" "$target/classes"
  if [ -d "$d/res" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$out/compiled/$name.zip"
    overlays+=(-R "$out/compiled/$name.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    lp=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs[$lp]="${pkgs[$lp]:-} $d/R.txt"
  fi
done

# Libraries built before AndroidX name the support library: point them at AndroidX (Jetifier's job).
python3 "$base/tools/jetify.py" "$target/classes"

# The app's res last: with overlay semantics the last definition of a resource wins.
"$AAPT2" compile --dir "$appres" -o "$out/compiled/app.zip"
"$AAPT2" link -I "$FRAMEWORK_RES" --manifest "$manifest" --auto-add-overlay \
  "${overlays[@]}" -R "$out/compiled/app.zip" \
  -A "$base/src/main/assets" -o "$out/resources.ap_" --java "$gen" --output-text-symbols "$out/R.txt" \
  2> >(grep -v -E "warn: generated id 'android:id/|Unknown chunk type" >&2)

# One R class per AAR package: only the symbols of that AAR's R.txt, with the app's values.
rm -f "$out/dropped-symbols.txt"
apppkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
for lp in "${!pkgs[@]}"; do
  [ "$lp" != "$apppkg" ] || continue
  mkdir -p "$gen/${lp//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$lp" -v report="$out/dropped-symbols.txt" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3
      if (k in done) next
      done[k] = 1
      if (!(k in val)) { missing++; next }
      if (!($2 in seen)) { seen[$2] = 1; types[++nt] = $2 }
      body[$2] = body[$2] sprintf("    public static final %s %s = %s;\n", $1, $3, val[k]) }
    END {
      printf "/* generated by tools/android-res.sh from R.txt */\npackage %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
      print "}"
      if (missing) printf "%s: %d symbols of its R.txt are not in the app table (dropped)\n", pkg, missing >> report
    }' "$out/R.txt" ${pkgs[$lp]} > "$gen/${lp//.//}/R.java"
done

# The app's own modules that name R without an import (as a library module's R would hold the app's
# table): a copy of the app's R in each package listed in $R_PACKAGES.
for p in ${R_PACKAGES:-}; do
  mkdir -p "$gen/${p//.//}"
  sed "s/^package .*;/package $p;/" "$gen/${apppkg//.//}/R.java" > "$gen/${p//.//}/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$apppkg
EOF
echo "$aars" > "$stamp"
