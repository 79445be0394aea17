#!/usr/bin/env bash
# Remakes build/not-in-build.txt honestly: compiles every file of src/main/java, lists the files the
# compiler names in an error, and compiles again without them, until the rest compiles.
# Each listed file keeps, after '#', the compiler's first error in it. Takes a few minutes.
set -euo pipefail
cd "$(dirname "$0")/.."
LIST=build/not-in-build.txt
head -n 3 "$LIST" > target-relist-header.txt 2>/dev/null || true
cp target-relist-header.txt "$LIST"
: > target-relist-reasons.tsv
for round in $(seq 1 50); do
  # From a clean class folder, so that no class left by an earlier round hides a failure.
  rm -rf target/classes
  if mvn -B -o compile > target-relist.log 2>&1; then echo "round $round: the rest compiles"; break; fi
  python3 - target-relist.log >> target-relist-reasons.tsv <<'PY'
import re, sys
lines = open(sys.argv[1], errors='replace').read().splitlines()
seen = set()
for i, l in enumerate(lines):
    m = re.match(r'^\[ERROR\] (?:file://)?\S*/target/src-main/([^:]+\.(?:kt|java)):(?:\[\d+,\d+\]|\d+:\d+) *(.*)$', l)
    if not m or m.group(1) in seen: continue
    msg = m.group(2).rstrip('.')
    if msg == 'cannot find symbol' and i + 1 < len(lines):
        msg += ' ' + re.sub(r'\s+', ' ', lines[i + 1].replace('symbol:', '').strip())
    seen.add(m.group(1))
    print(m.group(1) + '\t' + (msg if len(msg) <= 110 else msg[:107] + '...'))
PY
  n=$(wc -l < target-relist-reasons.tsv)
  echo "round $round: $n files listed"
  LC_ALL=C sort -u target-relist-reasons.tsv | awk -F'\t' '{print $1 "  # " $2}' | cat target-relist-header.txt - > "$LIST"
  if ! grep -q '^\[ERROR\].*target/src-main/' target-relist.log; then tail -40 target-relist.log; echo "the build fails outside the sources" >&2; exit 1; fi
done
rm -f target-relist-header.txt target-relist-reasons.tsv target-relist.log
