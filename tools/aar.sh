#!/bin/bash
# Build step run by Maven: unpacks the AARs listed in target/aars.txt onto the class paths and
# links the app's resources with their resources by Debian's aapt into R and target/resources.ap_.
set -e
cd "$(dirname "$0")/../target"
rm -rf aar && mkdir -p aar generated-sources/r classes test-classes/com/android/tools
res=() pkgs=()
for f in $(grep -o '[^:]*\.aar$' aars.txt); do
  d=aar/$(basename $f .aar) && unzip -qo $f -d $d
  out=classes && grep -q ":test:$f" aars.txt && out=test-classes
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
  [ -d $d/res ] || continue
  res+=(-S $d/res)
  [ -s $d/R.txt ] && pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
  # aapt v1 refuses three forms that these resources use
  find $d/res -name '*.xml' | xargs -r sed -i -E -e 's/<id name=("[^"]*")/<item type="id" name=\1/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g'
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=jzfd.audio.editor\n' \
  "$(realpath ../src/main/AndroidManifest.xml)" "$(realpath resources.ap_)" > test-classes/com/android/tools/test_config.properties
