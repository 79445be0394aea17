#!/usr/bin/env bash
# The sources the build compiles: src/main/java less the files listed in build/not-in-build.txt
# (one path a line, relative to src/main/java; '#' starts a comment), copied to target/src-main.
set -euo pipefail
OUT=target/src-main
rm -rf "$OUT"
mkdir -p "$OUT"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | LC_ALL=C sort) > target/src-all.txt
{ sed 's/[[:space:]]*#.*$//' build/not-in-build.txt | grep -v '^[[:space:]]*$' || true; } | LC_ALL=C sort > target/src-out.txt
stale=$(LC_ALL=C comm -13 target/src-all.txt target/src-out.txt)
if [ -n "$stale" ]; then echo "build/not-in-build.txt names files that are not in src/main/java:" >&2; echo "$stale" >&2; exit 1; fi
LC_ALL=C comm -23 target/src-all.txt target/src-out.txt > target/src-in.txt
(cd src/main/java && xargs -r -d '\n' cp --parents -t "$OLDPWD/$OUT" < "$OLDPWD/target/src-in.txt")
echo "sources: $(wc -l < target/src-in.txt) files in the build, $(wc -l < target/src-out.txt) not yet (build/not-in-build.txt)"
