#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks the AARs, stages the sources, links the
# resources with Debian's aapt into R.java and resources.ap_, and points Robolectric at them.
# Usage: build-res.sh BASEDIR TARGET ANDROID_ALL_JAR "EXCLUDED SOURCES"
set -euo pipefail
base=$1; target=$2; androidall=$3; excluded=${4:-}
pkg=com.galmelio.androidapps.galmelio
fw=/usr/share/android-framework-res/framework-res.apk
here=$(cd "$(dirname "$0")" && pwd)

# 1. AARs: unpack afresh; their classes go straight into target/classes.
rm -rf "$target/aars" "$target/classes" "$target/kotlin-classes" "$target/aapt-ids" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/classes" "$target/kotlin-classes" "$target/aapt-ids/values" "$target/generated-sources/r"
for aar in "$target"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  d="$target/aars/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
done
rm -rf "$target/classes/META-INF/MANIFEST.MF" "$target/classes/META-INF/versions" "$target/classes/module-info.class"

# 2. Sources: src/main/java and every stubs/* stand-in (but the server, a test source) in one
#    tree, less the files the pom lists as not yet in the build.
rm -rf "$target/src-main"; mkdir -p "$target/src-main"
cp -r "$base/src/main/java/." "$target/src-main/"
for s in "$base"/stubs/*/; do
  [ -d "$s" ] || continue
  case "$(basename "$s")" in server|host) continue;; esac
  cp -r "$s." "$target/src-main/"
done
for f in $excluded; do rm -f "$target/src-main/$f"; done

# 3. Library resources: make aapt2-only syntax readable for aapt1.
resdirs=(); packages=()
for d in "$target"/aars/*/; do
  [ -d "$d/res" ] || { [ -s "$d/R.txt" ] || continue; }
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages+=("$p")
  [ -d "$d/res" ] || continue
  find "$d/res" -maxdepth 1 -type d | while read -r q; do
    v=$(basename "$q" | grep -oE -- '-v[0-9]+' | tr -dc 0-9 || true)
    if [ -n "$v" ] && [ "$v" -gt 29 ]; then rm -rf "$q"; fi
  done
  find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr name="(android:[^"]+)" format="[^"]*"\s*/>}{<attr name="$1"/>}g;
    s{<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;'
  resdirs+=(-S "$d/res")
done
python3 "$here/patch-newer-attrs.py" macros "$target/aars"
python3 "$here/patch-newer-attrs.py" strip "$target/aars" "$fw"

# 4. Every @+id/ in any res dir, declared once, so forward @id/ references link.
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" "$target/aars" 2>/dev/null | sed 's|@+id/||' | sort -u |
    sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$target/aapt-ids/values/ids.xml"

# 5. Link.
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$pkg" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra" \
  -S "$base/src/main/res" "${resdirs[@]}" -S "$target/aapt-ids" 2>&1 | grep -vE 'nothing matches overlay|has no default translation|^\s*$' || true
[ -s "$target/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
python3 "$here/patch-newer-attrs.py" patch "$target/generated-sources/r" "$androidall"

# 6. Robolectric reads the binary resources and the manifest from here.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
P
