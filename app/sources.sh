#!/bin/bash
# Copies ../src/main/java to target/main-java, leaving out what ../build/excluded-sources.txt lists
# (one path a line, relative to src/main/java; a folder leaves out all under it; # starts a comment).
set -euo pipefail
cd "$(dirname "$0")"
OUT=target/main-java
# classes of files put back on the list must not linger on the class path
rm -rf target/classes
rm -rf "$OUT"; mkdir -p target
cp -r ../src/main/java "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' ../build/excluded-sources.txt | while read -r f; do
  [ -n "$f" ] && rm -rf "${OUT:?}/$f"
done
echo "sources.sh: $(find "$OUT" -name '*.kt' | wc -l) Kotlin and $(find "$OUT" -name '*.java' | wc -l) Java files in the build"
