#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, their
# resources are linked with the app's by aapt into R.java (target/r) and target/res.apk.
set -e
cd target && mkdir -p classes r
res=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf $dir && mkdir $dir && (cd $dir && jar xf ../../$aar)
  (cd classes && jar xf ../$dir/classes.jar && rm -rf META-INF)
  [ -d $dir/res ] && res="$res -S $dir/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:hotchemi.android.rate
