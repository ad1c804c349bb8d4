#!/usr/bin/env bash
# Build step (generate-sources): mirrors src/main/java less the pom's exclude list into target/src,
# unpacks the AARs' classes into target/classes, and makes R and the resource apk with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$1"
rm -rf "$T/src" "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/src" "$T/aar-x" "$T/classes" "$T/generated-sources/r"

excl=" $(echo "${2:-}" | tr -s ' \n\t' ' ') "
(cd src/main/java && find . -type f | sed 's|^\./||') | while read -r f; do
  case "$excl" in *" $f "*) continue ;; esac
  mkdir -p "$T/src/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$T/src/$f"
done

res=() pkgs=()
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  (cd "$T/classes" && jar xf "$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads no aapt2-only syntax
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' {} +
    find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
