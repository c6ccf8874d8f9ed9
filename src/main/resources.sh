#!/usr/bin/env bash
# Build step (run by Maven): writes the quizzes' resources, unzips each AAR's classes into
# target/classes, and has Debian's aapt make R and the resource package target/app.apk.
set -euo pipefail
cd "$(dirname "$0")/../.."
mkdir -p target/quizres/values target/r
java src/main/QuizResources.java src/main/quizzes.txt target/quizres/values/quizzes.xml
res=() packages=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  [[ -f $dir/res/values/values.xml ]] || continue
  # aapt (v1) does not read <id name="…"/>; <item type="id" …/> is the same resource.
  sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values/values.xml
  res+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -J target/r -M src/main/AndroidManifest.xml -F target/app.apk \
  -S src/main/res -S target/quizres "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
