#!/bin/sh
# Makes the stand-in server's host setting for the tests (see stubs/standin/StandInServer.java):
# a hosts file mapping every stand-in host name to the loopback IP, and a self-signed certificate
# for those names (server.p12 holds the key, trust.p12 the certificate the test JVM trusts).
# usage: stub-tls.sh <out dir> <loopback ip> <comma-separated host names>
set -e
out=$1; ip=$2; hosts=$3
mkdir -p "$out"
{
  echo "127.0.0.1 localhost"
  echo "127.0.0.1 $(hostname)"
  for h in $(echo "$hosts" | tr ',' ' '); do echo "$ip $h"; done
} > "$out/hosts"
san=""
for h in $(echo "$hosts" | tr ',' ' '); do san="$san,dns:$h"; done
san=${san#,}
if [ -f "$out/server.p12" ] && [ "$(cat "$out/san" 2>/dev/null)" = "$san" ]; then exit 0; fi
rm -f "$out/server.p12" "$out/trust.p12" "$out/stub.cer"
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in server" \
  -ext "SAN=$san" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
keytool -exportcert -alias stub -keystore "$out/server.p12" -storepass changeit -file "$out/stub.cer" >/dev/null 2>&1
keytool -importcert -noprompt -alias stub -file "$out/stub.cer" -keystore "$out/trust.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
echo "$san" > "$out/san"
