# Unpacks the AARs given as arguments, puts their classes in target/classes, and runs aapt over the app's and their resources.
set -e
cd target
mkdir -p aar classes gen test-classes/com/android/tools
n=0 pk= res=
for f; do
  a=aar/$((n+=1)); unzip -qo $f -d $a
  [ -f $a/classes.jar ] && unzip -qo $a/classes.jar -d classes
  [ -d $a/res ] && res="$res -S $a/res"
  pk=$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -F app.ap_ -J gen --extra-packages ${pk#:}
javac -d classes $(find gen -name R.java)
echo android_resource_apk=$PWD/app.ap_ > test-classes/com/android/tools/test_config.properties
