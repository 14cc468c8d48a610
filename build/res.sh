#!/usr/bin/env bash
# The resource step: compiles src/main/res and every AAR's res with aapt2, links them against Debian's
# framework-res.apk into target/resources.ap_ (which Robolectric loads) and writes R.java for the app's packages
# and for each AAR's package.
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
stamp=$OUT/stamp
KIOSK_R=src/main/java/com/branetor/mobile/kiosk/R.java
newest=$(find src/main/res src/main/AndroidManifest.xml build/res.sh $KIOSK_R $T/aar -newer "$stamp" -print -quit 2>/dev/null || true)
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
# kiosk's committed R.java (package id 0x80) fixes the ids of its names: the app's resources are linked as
# package 0x80 keeping those ids (--stable-ids), so kiosk's R and the R written for every other package agree.
# (Robolectric reads package ids of 0x80 and above through stubs/org/robolectric/res/android/DynamicRefTable.)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
python3 - "$KIOSK_R" "$app_pkg" > "$OUT/kiosk-ids.txt" <<'PY'
import re, sys
kind = None
for line in open(sys.argv[1]):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r'\s*public static final int (\w+)\s*=\s*(-?\d+);', line)
    if m and kind != 'styleable':
        print('%s:%s/%s = 0x%08x' % (sys.argv[2], kind, m.group(1), int(m.group(2)) & 0xffffffff))
PY
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
  --package-id 0x80 --stable-ids "$OUT/kiosk-ids.txt" \
  --min-sdk-version 24 --target-sdk-version 34 \
  --java $T/generated-sources/r -o $T/resources.ap_ "${overlays[@]}"
# One R holds every id; each other package's R inherits it (the ids are the same for all, as in a merged app),
# which keeps javac from compiling the same thousands of fields for every library.
MAIN_R=$T/generated-sources/r/com/branetor/mobile/drivers/R.java
# aapt2 (2.19) writes the ids of type "id" of a package other than 0x7f as 0x7f80EEEE in R and in the
# compiled XML, while its table holds them as 0x80TTEEEE: both are set to the table's ids here.
aapt2 dump resources $T/resources.ap_ > "$OUT/resources.txt"
id_type=$(sed -n 's/^ *type id id=\([0-9a-f]*\) .*/\1/p' "$OUT/resources.txt")
if [ -n "$id_type" ]; then
  sed -i "s/=0x7f80\([0-9a-f]\{4\}\);/=0x80${id_type}\1;/" "$MAIN_R"
  python3 - $T/resources.ap_ "$id_type" <<'PY'
import os, re, sys, zipfile
apk, id_type = sys.argv[1], int(sys.argv[2], 16)
# a Res_value (size 8, reference or dynamic reference) whose data is 0x7f80EEEE
pat = re.compile(rb'(\x08\x00\x00[\x01\x07]..)\x80\x7f', re.S)
with zipfile.ZipFile(apk) as z:
    items = [(i, z.read(i.filename)) for i in z.infolist()]
with zipfile.ZipFile(apk + '.tmp', 'w') as z:
    for info, data in items:
        if info.filename.endswith('.xml') or info.filename == 'resources.arsc':
            data = pat.sub(lambda m: m.group(1) + bytes([id_type, 0x80]), data)
        z.writestr(info, data)
os.replace(apk + '.tmp', apk)
PY
fi
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$MAIN_R"
kinds=$(sed -n 's/^  public static class \([a-z]*\) {/\1/p' "$MAIN_R")
for p in $(echo "${packages#:}" | tr ':' ' ' | sort -u); do
  [ "$p" = com.branetor.mobile.drivers ] && continue
  d=$T/generated-sources/r/$(echo "$p" | tr . /)
  mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends com.branetor.mobile.drivers.R.$k {}"; done
    echo "}"; } > "$d/R.java"
done
# where Robolectric finds them
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.branetor.mobile.drivers
EOT
touch "$stamp"
