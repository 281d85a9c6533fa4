#!/usr/bin/env bash
# Build step (generate-sources): unpacks the served AARs that Maven copied to target/aar/{main,test}
# (classes onto the main or test class path, res/ to aapt) and makes R and target/resources.ap_ with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/aapt
res=(-S src/main/res)
packages=()
for kind in main test; do
  for aar in $t/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aar/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    classes=$t/classes; [ $kind = test ] && classes=$t/test-classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    # support-compat's res/ is androidx core's under the old names and aapt refuses the two together:
    # its R is made from core's resources alone
    [[ $(basename "$aar") = support-compat-* ]] && rm -rf "$dir/res" && packages+=(android.support.compat)
    if [ $kind = main ] && [ -d "$dir/res" ]; then
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
extra=()
[ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/aapt -M src/main/AndroidManifest.xml "${res[@]}" \
  "${extra[@]}" -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
