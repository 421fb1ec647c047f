# Does what Gradle would: fetches the AARs, links resources, compiles Capacitor.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res" P=com.getcapacitor.android
for a in target/deps/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  if [ -d $d/res ]; then
    find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    S="$S -S $d/res" P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  fi
done
mkdir -p target/gen
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I target/deps/android-all-*.jar --custom-package com.getcapacitor.android \
  --extra-packages $P -J target/gen -F target/resources.ap_
javac -d target/classes -cp "target/classes:target/deps/*" $(find $C/java target/gen -name '*.java')
