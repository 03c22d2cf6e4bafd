#!/bin/bash
# Compiles the app's and the libraries' resources with Debian's aapt 1 into TARGET/app-resources.ap_
# and writes R.java for the app package and every --extra-packages package.
# usage: aapt-res.sh TARGET SRC_MAIN
set -euo pipefail
target=$1 src=$2
framework=/usr/share/android-framework-res/framework-res.apk
python3 scripts/filter-res.py "$target" "$src" "$framework"
args=()
while read -r dir; do args+=(-S "$dir"); done < "$target/aapt-res/dirs"
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
assets=(); [ -d "$src/assets" ] && assets=(-A "$src/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$src/AndroidManifest.xml" -I "$framework" "${args[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$(cat "$target/aapt-res/packages")" \
  -F "$target/app-resources.ap_"
