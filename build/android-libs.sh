#!/usr/bin/env bash
# Run by Maven (generate-sources). Links the program's sources, which are src/main/java less the
# files that stay out of the build, into target/program-sources; unpacks the AARs that
# maven-dependency-plugin copies to target/aar and puts their classes on the class path; then
# Debian's aapt makes R for the app and for each library package, and the resource APK that
# Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target

# Another version's classes, and library internals that no job of the app reaches (README)
excluded='^\./(com/galverix/calculator/measurement/(ui|helpers/datamodel|helpers/widget)/|app/(analytics|menu/popup|ui/bottomappbar|token|random|async)/|app/collections/CollectionArrays\.kt$|sequences/|drawable/|indicator/)'
rm -rf "$target/program-sources"
(cd src/main/java && find . -type f | grep -Ev "$excluded") | while read -r file; do
  mkdir -p "$target/program-sources/$(dirname "$file")"
  ln -s "$PWD/src/main/java/$file" "$target/program-sources/$file"
done

mkdir -p "$target/classes" "$target/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
  lib="${aar%.aar}/"
  if [ ! "$lib" -nt "$aar" ]; then
    unzip -qo "$aar" -d "$lib"
    for jar in "$lib"classes.jar "$lib"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
  fi
  if [ -d "${lib}res" ] && [ -n "$(ls -A "${lib}res")" ]; then
    res+=(-S "${lib}res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${lib}AndroidManifest.xml" | head -n 1)")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
