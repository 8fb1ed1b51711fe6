#!/usr/bin/env bash
# Unpacks the AARs into the class paths, rewrites SmartRefreshLayout's support-library references
# to androidx (Gradle's Jetifier does this elsewhere), and makes R and the resource APK with aapt.
set -euo pipefail
cd "$1"
T=target
rm -rf $T/aar/x
mkdir -p $T/aar/x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
cat > $T/aar/jetifier.rules <<'RULES'
rule android.support.annotation.** androidx.annotation.@1
rule android.support.design.widget.AppBarLayout** com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout** androidx.coordinatorlayout.widget.CoordinatorLayout@1
rule android.support.v4.content.ContextCompat** androidx.core.content.ContextCompat@1
rule android.support.v4.graphics.ColorUtils** androidx.core.graphics.ColorUtils@1
rule android.support.v4.view.ViewPager** androidx.viewpager.widget.ViewPager@1
rule android.support.v4.view.animation.** androidx.interpolator.view.animation.@1
rule android.support.v4.view.* androidx.core.view.@1
rule android.support.v4.widget.NestedScrollView** androidx.core.widget.NestedScrollView@1
rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1
RULES
res=()
pkgs=()
for scope in main test; do
  out=$T/classes
  [ $scope = test ] && out=$T/test-classes
  for a in $T/aar/$scope/*.aar; do
    d=$T/aar/x/$(basename "$a" .aar)
    [ -d "$d" ] && continue
    unzip -q -o "$a" -d "$d"
    case "$d" in
      */refresh-*) java -cp "$2" org.pantsbuild.jarjar.Main process $T/aar/jetifier.rules "$d/classes.jar" "$d/jetified.jar"
                   mv "$d/jetified.jar" "$d/classes.jar" ;;
    esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $out -x 'META-INF/*'
    done
    [ $scope = main ] || continue
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
      res+=(-S "$d/res")
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app.ap_" \
  > $T/test-classes/com/android/tools/test_config.properties
