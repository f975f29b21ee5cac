#!/bin/sh
# Links the app's resources with each unpacked AAR's res/ through Debian's aapt: writes R.java for
# the app and every library package (and the packages the code names for library R classes), and
# the resources apk that Robolectric reads.
# usage: aapt.sh <repo root> <aars dir> <out dir>
set -e
root=$1; aars=$2; out=$3
mkdir -p "$out/r" "$out/assets"
pkgs=com.karumi.dexter:com.applovin.sdk
res="-S $root/src/main/res"
for d in "$aars"/*/; do
  r="$d/res"
  if [ -d "$r" ] && [ -n "$(ls -A "$r")" ]; then
    # aapt v1 knows no short <id name=".."/> tag: link a copy with <item type="id"> instead.
    if grep -rqs '<id ' "$r/values"; then
      n=$(basename "$d"); rm -rf "$out/res/$n"; mkdir -p "$out/res/$n"; cp -r "$r" "$out/res/$n/"
      sed -i 's#<id name="\([^"]*\)"[ ]*/>#<item name="\1" type="id"/>#g' "$out/res/$n/res/values/"*.xml
      r="$out/res/$n/res"
    fi
    res="$res -S $r"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
assets=""
[ -d "$root/src/main/assets" ] && assets="-A $root/src/main/assets"
rm -f "$out/resources.ap_"
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" $res $assets -J "$out/r" -F "$out/resources.ap_"
