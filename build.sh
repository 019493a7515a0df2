set -e
mvn -q test-compile
cd target
awk '/class/{t=$5}/ int /{split($4,a,"[=;]");print "com.pritavo.books12713:"t"/"a[1]" = "a[2]}' ../src/main/java/com/pritavo/books12713/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.ap_ res.zip
cd test-classes
jar xf ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar
jar xf classes.jar
rm classes.jar
cd ../..
mvn test
