#!/usr/bin/env bash
set -e
mvn -B -q test-compile
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} END{print "</resources>"} /class /{t=$5 ~ /^(id|layout)$/ ? $5 : ""}
t && /int/{sub(/;/, "", $6); print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>"
if (t == "id") print "<item type=\"id\" name=\"" $4 "\"/>"}' src/main/java/com/garmedor/education7771/R.java > target/res/values/public.xml
m2=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -A src/main/assets \
    -I $m2/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.ap_
unzip -oq $m2/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B test
