#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AAR libraries, runs Debian's aapt over
# the app's and the libraries' resources, writes R for the app and for each library package, the
# resource apk that Robolectric reads, and com/android/tools/test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar" "$t/generated-sources/r"

unpack() { # aar file, class output folder
  local name; name=$(basename "$1" .aar)
  local dir="$t/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
    done
    # aapt v1 does not know <id name="..."/>; it knows <item type="id" name="..."/>
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dir/.done"
  fi
}

libres=()
for aar in "$t"/aars/main/*.aar; do
  unpack "$aar" "$t/classes"
  d="$t/aar/$(basename "$aar" .aar)"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && libres+=(-S "$d/res")
done
for aar in "$t"/aars/test/*.aar; do
  [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rdir="$t/generated-sources/r"
rm -rf "$rdir"; mkdir -p "$rdir" "$t/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${libres[@]}" "${assets[@]}" \
  --custom-package converter.mp3.fastconverter \
  -J "$rdir" --output-text-symbols "$t/r-txt" -F "$t/resources.apk"

# R of each library package, from its own R.txt, with the app's final ids.
# The first commit's own R classes keep their values: no R is written for those packages.
own=" converter.mp3.fastconverter com.github.valvatix.fastconverter androidx.lifecycle.ktx androidx.lifecycle.viewmodel.ktx "
write_r() { # package, library R.txt
  local pkg=$1 out="$rdir/${1//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }
    { key = $2 " " $3; if (key in line) want[$2] = want[$2] "\n" line[key] }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (type in want) {
        print "  public static final class " type " {"
        n = split(substr(want[type], 2), rows, "\n")
        for (i = 1; i <= n; i++) {
          split(rows[i], f, " ")
          if (f[1] == "int[]") {
            v = rows[i]; sub(/^[^{]*/, "", v)
            print "    public static int[] " f[3] " = " v ";"
          } else print "    public static int " f[3] " = " f[4] ";"
        }
        print "  }"
      }
      print "}"
    }' "$t/r-txt/R.txt" "$2" > "$out"
}
for d in "$t"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  case "$own" in *" $pkg "*) continue ;; esac
  [ -f "$rdir/${pkg//.//}/R.java" ] || write_r "$pkg" "$d/R.txt"
done
for f in "$base"/tools/r/*.txt; do
  [ -f "$f" ] && write_r "$(basename "$f" .txt)" "$f"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=converter.mp3.fastconverter
EOF
