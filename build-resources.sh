#!/bin/bash
# Compiles the app's resources together with those of its AAR libraries using Debian's aapt,
# unpacks the libraries' classes into target/classes and builds an R class for each library
# package. The committed R.java stays the app's R class. Run by Maven at generate-sources, after
# the AARs are copied to target/aars; the argument is the framework-res.apk to link against.
set -euo pipefail
framework=$1
t=target
rm -rf $t/aar $t/r $t/lib-ids $t/lib-id-names
mkdir -p $t/aar $t/r $t/classes $t/lib-ids/values
: > $t/lib-id-names
res=()
packages=()
for aar in $t/aars/*.aar; do
  dir=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 knows neither <id name=…> nor a format on a redeclared android: attribute.
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    # Library layouts name some ids before they are declared: declare them all up front.
    if [ -f "$dir/R.txt" ]; then awk '$2 == "id" {print $3}' "$dir/R.txt" >> $t/lib-id-names; fi
  fi
done
{
  echo '<resources>'
  sort -u $t/lib-id-names | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > $t/lib-ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" -S $t/lib-ids --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $t/r -F $t/resources.ap_
rm -rf $t/r/com/zenvanex/evax
javac -nowarn -d $t/classes $(find $t/r -name R.java)
