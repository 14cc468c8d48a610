#!/usr/bin/env bash
# The resource step: compiles src/main/res and every AAR's res with aapt2, links them against Debian's
# framework-res.apk, with src/main/assets, into target/resources.ap_ (which Robolectric loads) and writes R.java
# for the app's packages and for each AAR's package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FW=/usr/share/android-framework-res/framework-res.apk
OUT=$T/res-build
APP_PACKAGES="com.branetor.eldmain com.branetor.mobile.commoncomponents com.branetor.mobile.compose_common com.branetor.mobile.fuelreceipts com.branetor.mobile.roadside com.branetor.mobile.shared org.zakariya.stickyheaders"
# each AAR unpacked to $T/aar/NAME; its classes (and libs/*.jar) onto the class path in $T/classes
mkdir -p $T/aar $T/classes
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d $T/classes; done
    touch "$d"
  fi
done
# the AARs built on the old support library (slidinguppanel, material-calendarview with its own BetterViewPager
# in the support package) are jetified, as Android's build does
python3 build/jetify.py $T/classes/com/sothree $T/classes/com/prolificinteractive $T/classes/android/support/v4/view
stamp=$OUT/stamp
KIOSK_R=src/main/java/com/branetor/mobile/kiosk/R.java
newest=$(find src/main/res src/main/res-kiosk src/main/assets src/main/AndroidManifest.xml build/res.sh build/kiosk-res.py $KIOSK_R $T/aar -newer "$stamp" -print -quit 2>/dev/null || true)
if [ -f "$stamp" ] && [ -z "$newest" ] && [ -f $T/resources.ap_ ]; then exit 0; fi
rm -rf "$OUT" $T/generated-sources/r
mkdir -p "$OUT/flat" "$OUT/res" $T/generated-sources/r
overlays=()
packages=""
for aar in $(find $T/aar -mindepth 1 -maxdepth 1 -type d | sort); do
  name=$(basename "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # framework-res here is API 29: drop the attributes that only newer platforms define
    cp -r "$aar/res" "$OUT/res/$name"
    find "$OUT/res/$name" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    grep -rlE 'android:(lStar|fontVariationSettings|ttcIndex)' "$OUT/res/$name" 2>/dev/null | xargs -r sed -i -E \
      -e '/<attr name="android:lStar"[^>]*\/>/d' -e 's/ android:lStar="[^"]*"//g' -e '/<item name="android:lStar">/d' || true
    aapt2 compile --dir "$OUT/res/$name" -o "$OUT/flat/$name.zip"
    overlays+=(-R "$OUT/flat/$name.zip")
  fi
  if [ -n "$pkg" ]; then packages="$packages:$pkg"; fi
done
if [ -d src/main/res ] && [ -n "$(ls -A src/main/res)" ]; then
  aapt2 compile --dir src/main/res -o "$OUT/flat/app.zip"
  overlays+=(-R "$OUT/flat/app.zip")
fi
for p in $APP_PACKAGES; do packages="$packages:$p"; done
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
  --min-sdk-version 24 --target-sdk-version 34 \
  -A src/main/assets --java $T/generated-sources/r -o $T/resources.ap_ "${overlays[@]}"
# One R holds every id; each other package's R inherits it (the ids are the same for all, as in a merged app),
# which keeps javac from compiling the same thousands of fields for every library.
MAIN_R=$T/generated-sources/r/com/branetor/mobile/drivers/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$MAIN_R"
# android:lStar (API 31) is not in this framework-res, so its styleable index is missing; the libraries read it
# beside their own lStar attribute, which it therefore aliases.
sed -i 's/^\( *\)public static final int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' "$MAIN_R"
kinds=$(sed -n 's/^  public static class \([a-z]*\) {/\1/p' "$MAIN_R")
for p in $(echo "${packages#:}" | tr ':' ' ' | sort -u); do
  [ "$p" = com.branetor.mobile.drivers ] && continue
  d=$T/generated-sources/r/$(echo "$p" | tr . /)
  mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends com.branetor.mobile.drivers.R.$k {}"; done
    echo "}"; } > "$d/R.java"
done
# kiosk's resources (src/main/res-kiosk) are a package of their own, com.branetor.mobile.kiosk with id 0x80, at the
# ids of its committed R.java; they may use the app's with private references (@*com.branetor.mobile.drivers:...).
# The package joins the app's resource table (Robolectric reads its ids through stubs/.../DynamicRefTable.java).
if [ -d src/main/res-kiosk ]; then
  python3 build/kiosk-res.py ids "$KIOSK_R" > "$OUT/kiosk-ids.txt"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.branetor.mobile.kiosk"><application /></manifest>\n' > "$OUT/kiosk-manifest.xml"
  aapt2 compile --dir src/main/res-kiosk -o "$OUT/flat/kiosk.zip"
  aapt2 link -I "$FW" -I $T/resources.ap_ --manifest "$OUT/kiosk-manifest.xml" --package-id 0x80 \
    --stable-ids "$OUT/kiosk-ids.txt" --no-version-vectors --min-sdk-version 24 --target-sdk-version 34 \
    -o "$OUT/kiosk.ap_" "$OUT/flat/kiosk.zip"
  aapt2 dump resources "$OUT/kiosk.ap_" > "$OUT/kiosk-resources.txt"
  python3 build/kiosk-res.py merge $T/resources.ap_ "$OUT/kiosk.ap_" "$OUT/kiosk-resources.txt"
fi
# where Robolectric finds them
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.branetor.mobile.drivers
EOT
touch "$stamp"
