#!/usr/bin/env bash
# Runs at generate-sources (pom.xml): unpacks the AARs onto the class path, makes R with Debian's
# aapt from src/main/res and the AARs' res, and links into target/src-main every source file that
# excluded-sources.txt does not name.
set -euo pipefail
cd "$(dirname "$0")/.."
ANDROID_ALL_VERSION="$1"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
ANDROID_ALL=~/.m2/repository/org/robolectric/android-all/$ANDROID_ALL_VERSION/android-all-$ANDROID_ALL_VERSION.jar
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/aapt

# 1. AARs: classes.jar and libs/*.jar into the class path, res/ into target/aar-res/<name>/
unpack() { # aar, class dir
  local aar=$1 out=$2 name; name=$(basename "$aar" .aar)
  local dir=$T/aar-res/$name
  [ -f "$dir/.done" ] && return 0
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir/x"
  for jar in "$dir"/x/classes.jar "$dir"/x/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
  done
  if [ -d "$dir/x/res" ] && [ -n "$(ls -A "$dir/x/res")" ]; then
    mv "$dir/x/res" "$dir/res"
    python3 tools/fix-aar-res.py "$dir/res"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -1 > "$dir/package"
  fi
  rm -rf "$dir/x"; touch "$dir/.done"
}
for aar in $T/aar/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

# 2. Attributes and colours newer than Debian's framework-res (API 29), at their real ids, in a tiny "android"
#    package that aapt reads beside it.
EXTRA=$T/android-extra
if [ ! -f $EXTRA/android-extra.apk ]; then
  mkdir -p $EXTRA/res/values $EXTRA/cls
  unzip -q -o "$ANDROID_ALL" 'android/R$*.class' -d $EXTRA/cls
  {
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    while read -r type name; do
      case $type in
        attr) echo "<attr name=\"$name\" format=\"reference|color|dimension|float|integer|string|boolean\"/>";;
        color) echo "<color name=\"$name\">#ff808080</color>";;
        *) echo "<item type=\"$type\" name=\"$name\"/>";;
      esac
      id=$(javap -constants -cp $EXTRA/cls "android.R\$$type" | sed -n "s/.* int $name = \(-\?[0-9]*\);/\1/p")
      printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id" >> $EXTRA/public.tmp
    done < tools/android-extra-res.txt
    echo '</resources>'
  } > $EXTRA/res/values/values.xml
  { echo '<?xml version="1.0" encoding="utf-8"?><resources>'; cat $EXTRA/public.tmp; echo '</resources>'; } > $EXTRA/res/values/public.xml
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $EXTRA/AndroidManifest.xml
  aapt package -f -x -M $EXTRA/AndroidManifest.xml -S $EXTRA/res -I $FRAMEWORK -F $EXTRA/android-extra.apk
fi

# 3. R for the app and for every package whose R is read (AARs' and the app's own other names)
RES_ARGS=(-S src/main/res)
PKGS=()
for d in $T/aar-res/*/; do
  if [ -f "$d/package" ]; then RES_ARGS+=(-S "$d/res"); PKGS+=("$(cat "$d/package")"); fi
done
PKGS+=($(grep -v '^#' tools/r-packages.txt || true))
EXTRA_PKGS=$(IFS=:; echo "${PKGS[*]}")
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/aapt; mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA_PKGS" -I $EXTRA/android-extra.apk -I $FRAMEWORK \
  -J $T/generated-sources/aapt -F $T/resources.ap_ > $T/aapt.log 2>&1 || { grep -v 'ResourceType' $T/aapt.log | head -100; exit 1; }
python3 tools/res-holders.py

# 4. The source set: every file under src/main/java but those excluded-sources.txt names
rm -rf $T/src-main; mkdir -p $T/src-main
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | sort > $T/all-sources.txt
sed -E 's/[[:space:]].*//' excluded-sources.txt | grep -v '^$' | sort > $T/excluded.txt
cp -rs "$PWD/src/main/java/." $T/src-main/
comm -13 $T/all-sources.txt $T/excluded.txt | sed 's/^/  not a source file: /' >&2 || true
(cd $T/src-main && xargs -r rm -f < ../excluded.txt)
find $T/src-main -type f ! -name '*.java' ! -name '*.kt' -delete 2>/dev/null || true

# 5. Protobuf: the messages of src/main/proto, by protoc (from Maven Central, target/protoc). A class
#    that stands in src/main/java is built from there, so its generated twin is dropped.
PB=$T/generated-sources/protobuf
rm -rf $PB; mkdir -p $PB
if ls src/main/proto/*.proto >/dev/null 2>&1; then
  chmod +x $T/protoc/protoc.exe
  $T/protoc/protoc.exe -Isrc/main/proto --java_out=$PB src/main/proto/*.proto
  (cd $PB && find . -name '*.java' | sed 's#^\./##') | while read -r f; do
    if [ -f "src/main/java/$f" ]; then rm "$PB/$f"; fi
  done
fi
