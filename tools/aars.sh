#!/usr/bin/env bash
# Maven puts no AAR on a class path and resolves every dependency before its first plugin runs, so this
# runs before mvn: it fetches each AAR that pom.xml names under ${aar.home} and unpacks it there.
set -euo pipefail
cd "$(dirname "$0")/.."
AAR_HOME=${AAR_HOME:-$HOME/.m2/aar-unpacked}
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
missing=()
for p in $(grep -oE '\$\{aar\.home\}/[^/]+/[^/]+/[^/]+/' pom.xml | sed 's|^\${aar.home}/||; s|/$||' | sort -u); do
  [ -f "$AAR_HOME/$p/classes.jar" ] || missing+=("$p")
done
[ ${#missing[@]} -eq 0 ] && exit 0
tmp=$(mktemp -d)
{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
  for p in "${missing[@]}"; do
    IFS=/ read -r g a v <<<"$p"
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done
  echo '</dependencies></project>'
} > "$tmp/pom.xml"
mvn -B -q -f "$tmp/pom.xml" ${MVN_ARGS:-} dependency:resolve
python3 - "$REPO" "$AAR_HOME" "${missing[@]}" <<'PY'
import sys, os, zipfile
repo, home, items = sys.argv[1], sys.argv[2], sys.argv[3:]
for p in items:
    g, a, v = p.split('/')
    aar = os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.aar')
    dest = os.path.join(home, g, a, v)
    zipfile.ZipFile(aar).extractall(dest)
    if not os.path.exists(os.path.join(dest, 'classes.jar')):  # an AAR with no code
        zipfile.ZipFile(os.path.join(dest, 'classes.jar'), 'w').close()
PY
rm -rf "$tmp"
