#!/usr/bin/env bash
# Console lines in, output checked (see README): one check a job.
rm -rf plugins
n=0
run() { out=$(printf '%s\n' "$@" | mvn -B -q compile exec:java 2>&1); }
check() { grep -zq "$2" <<<"$out" && ((++n)) || { printf '%s\nFAIL %s\n' "$out" "$1"; exit 1; }; }
run /pfhide 'op a' 'b: hi' 'a: /pfhide' 'a: /pfhide' 'c: /pfhide x' 'c: /pfhide' 'a: /pfhide' 'c: hi' 'a: me'
check start 'Plugin enable.*Plugin disable'
check hide 'a no longer sees b.\[a] .*hidden.a sees b.\[a] .*shown'
check refusals 'Only for players.*\[c] /pfhide.\[c] .*No permission'
check chat 'hidden.\[b] <c> hi.\[c] <c> hi.*\[a] <a> me.\[b] <a> me'
sed -i 's/Only/Just/' plugins/QuaveNo/config.yml
run /pfhide
check config 'Just for players'
printf '\n%s passed, 0 failed\n' $n
