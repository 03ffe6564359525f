#!/usr/bin/env bash
# One command from a clean clone: installs Debian's aapt2 and framework-res when missing, unpacks the
# AARs, then runs mvn with the given goals (default: test).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
bash tools/aars.sh
mvn -B ${MVN_ARGS:-} "${@:-test}"
