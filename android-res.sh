#!/bin/sh
# ViaoptaNav's resource step, run by exec-maven-plugin (generate-sources) after maven-dependency-plugin copied
# every AAR to target/aar/.
# 0. builds the bundled language database asset from src/main/sql/languageDb.sql (Debian's sqlite3)
# 1. unpacks each AAR and merges its classes.jar into target/classes (so kotlinc, javac and surefire see it)
# 2. runs aapt on src/main/res + every AAR's res: target/app.apk for Robolectric, and R.java for the app
#    and for every library package (library code refers to its own R class, which an AAR does not ship),
#    plus hu.zalranix.fontview.R for the font views
set -e
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk   # API 29: Debian's aapt cannot read newer framework tables
mkdir -p $T/classes $T/generated-sources/r $T/compat-res/values $T/assets
rm -f $T/assets/languageDb.sqlite3 && sqlite3 $T/assets/languageDb.sqlite3 < src/main/sql/languageDb.sql
RES="-S src/main/res"; PKGS="hu.zalranix.fontview"
if command -v unzip >/dev/null; then x() { unzip -qo "$1" -d "$2"; }; else x() { (cd "$2" && jar xf "$1"); }; fi
for aar in $T/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
  x "$aar" "$d"
  [ -f "$d/classes.jar" ] && x "$d/classes.jar" $T/classes
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -s "$d/R.txt" ] && PKGS="$PKGS${PKGS:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
# resources qualified for API 30+ (values-v31, color-v31, ...) may use framework resources missing from API 29: drop them
find $T/aar/*/res -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
# aapt v1 wants ids to exist before @id/x is referenced (aapt2 does not): @+id/x creates it if needed
find $T/aar/*/res -path '*/values*' -prune -o -name '*.xml' -print | xargs -r grep -l '"@id/' | xargs -r sed -i 's#"@id/#"@+id/#g'
# aapt2-only syntax that Debian's aapt (v1) rejects: <id name="x"/> shorthand, a format on an android: attr
# inside declare-styleable, a <dimen> holding a fraction (30%)
grep -rlE '<id name=|<attr format="[^"]*" name="android:|%</dimen>' $T/aar/*/res 2>/dev/null | xargs -r sed -i \
  -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# <macro> (aapt2 only, material 1.6+): inline every @macro/x reference, then drop the definitions
for d in $T/aar/*/res; do
  grep -qs '<macro ' $d/values/values.xml || continue
  sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' $d/values/values.xml > $T/macros.sed
  grep -rl '@macro/' $d | xargs -r sed -i -f $T/macros.sed
  sed -i '/<macro name=/d' $d/values/values.xml
done
# android:* attributes newer than API 29 (e.g. android:lStar, API 31): keep the R.styleable field (same name,
# pointing at a private attr), drop style items and XML attributes that use them
aapt dump resources $FW | sed -n 's#.*android:attr/\([A-Za-z0-9_]*\).*#\1#p' | LC_ALL=C sort -u > $T/fw-attrs.txt
NEW=$(grep -rhoE 'android:[A-Za-z0-9_]+' $T/aar/*/res 2>/dev/null | sed 's/android://' | LC_ALL=C sort -u | LC_ALL=C comm -23 - $T/fw-attrs.txt \
      | while read a; do grep -rqE "(<attr name=|<item name=| )\"?android:$a[\"=]" $T/aar/*/res && echo $a; done || true)
echo '<resources>' > $T/compat-res/values/attrs.xml
for a in $NEW; do
  echo "  <attr name=\"android_$a\" format=\"string\"/>" >> $T/compat-res/values/attrs.xml
  grep -rlE "android:$a\b" $T/aar/*/res | xargs -r sed -i -e "s#<attr name=\"android:$a\"#<attr name=\"android_$a\"#g" \
      -e "/<item name=\"android:$a\"/d" -e "s# android:$a=\"[^\"]*\"##g"
done
echo '</resources>' >> $T/compat-res/values/attrs.xml
echo "android-res.sh: API>29 attrs rewritten: ${NEW:-none}"
aapt package -f -m --auto-add-overlay ${PKGS:+--extra-packages $PKGS} \
  -M src/main/AndroidManifest.xml $RES -S $T/compat-res -I $FW -A $T/assets \
  -F $T/app.apk -J $T/generated-sources/r
