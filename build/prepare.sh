#!/usr/bin/env bash
# Lays out what the compilers and Robolectric read, in the build folder (first argument, target by default):
#  src/          the sources of src/main/java less the paths that left-out.txt (or the second argument) names
#                (first word of a line, globs allowed)
#  classes/      the classes of the AARs that Maven copied to aar/ (Maven puts no AAR on a class path)
#  generated-sources/r, resources.ap_   R for com.norrivia.sport and every other R package (--extra-packages),
#                and the resource APK that Robolectric reads, from aapt with src/main/res over the AARs' res.
# The third argument is Maven's local repository (for the android-all jar, whose framework attributes R needs).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
LEFT_OUT=${2:-left-out.txt}
REPO=${3:-$HOME/.m2/repository}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
shopt -s globstar nullglob

rm -rf $T/src && mkdir -p $T && cp -al src/main/java $T/src
while read -r pattern _; do
  case "$pattern" in ''|'#'*) continue ;; esac
  (cd $T/src && rm -rf -- $pattern)
done < "$LEFT_OUT"

mkdir -p $T/classes $T/aar-x
pkgs=(com.norrivia.sport)
aars=()
res=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      unzip -q -o "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' \
        'META-INF/versions/*' || true
    done
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$d/R.txt" ] && [[ $pkg != android.support.* ]]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ] && [[ $pkg != android.support.* ]]; then aars+=("$d"); fi
done
rm -rf $T/aar-res && python3 build/aarres.py $FRAMEWORK $T/aar-res "${aars[@]}"
for d in $T/aar-res/*/res; do res+=(-S "$d"); done
# R packages that the sources import beside the app's own.
for pkg in $(grep -rhoE '^import com\.norrivia[a-z0-9_.]*\.R$' src/main/java | sed 's/^import //; s/\.R$//' | sort -u); do
  pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.norrivia.sport | paste -sd: -)

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
# The app's assets (src/main/assets) go into the resource APK, where Robolectric's AssetManager reads them.
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
python3 build/rattrs.py $T/aar-res/dropped-attrs.txt \
  $REPO/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar \
  $T/generated-sources/r

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $T/resources.ap_)
android_custom_package=com.norrivia.sport
PROPS
