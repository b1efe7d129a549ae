#!/usr/bin/env bash
# Starts the program: the server replacement on 127.0.0.1 (a free port), the app pointed at it, the launcher
# activity under Robolectric, driven by typed lines on standard input (see README). Optional argument: the
# activity to launch instead of the launcher (e.g. MarkAttendance, the kiosk's own launcher entry).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile >&2
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test >&2
exec java --add-opens=java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false ${1:+-Dmyhr.activity=$1} \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" org.junit.runner.JUnitCore com.norravo.myhr.Start
