# Builds the app, links its resources with aapt2 at R.java's ids, and runs the Robolectric tests.
m=$HOME/.m2/repository && mvn -B test-compile &&
awk '/class/{t=$5}/ int /{sub(/;/,"");print "com.ralnerex.science18667:"t"/"$4" = "$6}' src/main/java/com/ralnerex/science18667/R.java >target/ids &&
aapt2 compile --dir src/main/res -o target/res.zip &&
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids -o target/res.apk -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar &&
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x) &&
mvn -B surefire:test
