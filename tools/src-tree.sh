#!/usr/bin/env bash
# Run by exec-maven-plugin (phase generate-sources): links every source file of src/main/java and
# stubs/main into target/src-main (the pom's sourceDirectory), less those tools/unbuilt.txt names
# (a path, or a folder ending in /, relative to the project root; '#' starts a comment).
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}"
OUT=$TARGET/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
skip=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASEDIR/tools/unbuilt.txt" | grep -v '^$' || true)
n=0; left=0
for root in src/main/java stubs/main; do
  [ -d "$BASEDIR/$root" ] || continue
  while IFS= read -r f; do
    out=0
    while IFS= read -r s; do
      [ -n "$s" ] || continue
      case "$f" in "$s"|"$s"*) [ "${s%/}" != "$s" -o "$f" = "$s" ] && out=1 && break;; esac
    done <<< "$skip"
    if [ $out = 1 ]; then left=$((left+1)); continue; fi
    rel=${f#$root/}
    mkdir -p "$OUT/$(dirname "$rel")"
    ln -s "$BASEDIR/$f" "$OUT/$rel"
    n=$((n+1))
  done < <(cd "$BASEDIR" && find "$root" -type f \( -name '*.kt' -o -name '*.java' \) | sort)
done
echo "src-tree: $n files in the build, $left left out (tools/unbuilt.txt)"
