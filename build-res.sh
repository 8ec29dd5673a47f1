#!/usr/bin/env bash
# Unpacks the library AARs (classes into target/classes, res beside them) and runs Debian's aapt,
# which writes R.java for the app and the libraries and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
aar=target/aar
mkdir -p target/classes target/generated-sources/r
for lib in cardview shimmer core profileinstaller monitor; do
  rm -rf "$aar/$lib"; mkdir -p "$aar/$lib"
  unzip -qo "$aar/$lib.aar" -d "$aar/$lib"
  [ "$lib" = monitor ] || unzip -qo "$aar/$lib/classes.jar" -d target/classes
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$aar/cardview/res" -S "$aar/shimmer/res" \
  --extra-packages androidx.cardview:com.facebook.shimmer \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
