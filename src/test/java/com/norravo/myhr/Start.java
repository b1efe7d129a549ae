/*
 * Runs the app by hand rather than as a test: it starts HrServer, points the app at it, launches
 * the first activity and then turns each line of standard input into one Driver call. The first
 * word picks the command and the rest are its arguments, split to suit each command. After every
 * handled line, including a failed one, the current screen is printed; blank lines, unknown words
 * and quit print nothing further. The loop ends on quit or end of input, and both stop the server.
 */
package com.norravo.myhr;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hrserver.HrServer;

/**
 * The start program (README: ./start.sh): the server replacement on 127.0.0.1, the app pointed at it, the
 * launcher activity (or the one named by -Dmyhr.activity) under Robolectric, and typed lines on standard
 * input that drive it; the screen is printed after each line. Not one of the tests (surefire leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        // The port comes from the myhr.port system property and is 0 when unset; the address
        // actually used is printed from baseUrl.
        HrServer server = HrServer.start(Integer.getInteger("myhr.port", 0));
        // This must happen before the first launch so the first screen's requests already reach
        // this server.
        AppTest.pointAppAt(server);
        System.out.println("server: " + server.baseUrl());
        Driver app = new Driver();
        String launcher = System.getProperty("myhr.activity", "SplashActivity");
        // A name without a dot gets the app package, so "SplashActivity" becomes
        // com.norravo.myhr.SplashActivity, while a dotted name such as
        // com.norravo.myhr.covid.CovidActivity is used as given.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(
                launcher.contains(".") ? launcher : "com.norravo.myhr." + launcher);
        app.launch(first);
        System.out.print(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 3 keeps free text whole: "type email some name" gives ["type", "email",
            // "some name"]. A blank line trims to "" and yields [""], which is handled by the
            // empty case.
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    // continue skips the screen print at the end of the loop.
                    case "": continue;
                    // quit returns here, so the server is stopped without printing the screen.
                    case "quit": server.stop(); return;
                    case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "click": app.click(w[1]); break;
                    case "check": app.check(w[1]); break;
                    case "pick": app.pick(w[1], Integer.parseInt(w[2])); break;
                    case "row": {
                        // row needs four tokens, so it splits the line again without the limit of
                        // 3.
                        String[] r = line.trim().split("\\s+");
                        app.row(r[1], Integer.parseInt(r[2]), r[3]);
                        break;
                    }
                    // substring(7) drops "button " (six letters and a space), leaving text with
                    // spaces intact; a bare "button" throws and is reported by the catch below.
                    case "button": app.button(line.trim().substring(7)); break;
                    case "date": {
                        String[] r = line.trim().split("\\s+");
                        app.date(Integer.parseInt(r[1]), Integer.parseInt(r[2]), Integer.parseInt(r[3]));
                        break;
                    }
                    case "time": app.time(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
                    case "back": app.back(); break;
                    // Closes every screen and launches the first activity again, as on a cold
                    // start.
                    case "restart": app.closeAll(); app.launch(first); break;
                    case "wait": app.later(10); break;
                    case "shot": app.shot(w[1]); System.out.println("wrote " + w[1]); break;
                    case "photo": app.photo(); break;
                    // substring(5) drops "scan " and keeps the rest of the line as the scanned
                    // text.
                    case "scan": app.scan(line.trim().substring(5)); break;
                    case "location": app.location(Double.parseDouble(w[1]), Double.parseDouble(w[2])); break;
                    case "push": app.push(pairs(line)); break;
                    case "gcm": app.gcm(pairs(line)); break;
                    case "notification": app.notification(Integer.parseInt(w[1])); break;
                    case "gms": app.gms(); break;
                    case "offline": app.network(false); break;
                    case "online": app.network(true); break;
                    // Unknown words print the command list and skip the screen print.
                    default: System.out.println("? lines: type ID TEXT | click ID | check ID | pick ID N | row ID N CHILDID"
                            + " | button TEXT | date Y M D | time H M | back | restart | wait | shot FILE | photo | scan TEXT"
                            + " | location LAT LON | push KEY=VALUE ... | gcm KEY=VALUE ... | notification N | gms | offline | online | quit");
                        continue;
                }
            } catch (Exception e) {
                // A missing argument or a bad number throws here and is only printed, so one bad
                // line does not end the session; the screen is still printed after it.
                System.out.println("! " + e);
            }
            System.out.print(app.screen());
        }
        // Reached at end of input, as when standard input is a finished file or a closed pipe.
        server.stop();
    }

    /** KEY=VALUE pairs of a line (a value runs to the next KEY=). */
    static Map<String, String> pairs(String line) {
        // LinkedHashMap keeps the keys in the order they were typed. The command word is stripped
        // first, and each value runs lazily up to whitespace followed by the next KEY= or the end
        // of the line: "push body=Your leave is approved title=HR" gives body="Your leave is
        // approved" and title="HR". Keys may contain dots but must start with a word character.
        Map<String, String> out = new LinkedHashMap<>();
        Matcher m = Pattern.compile("(\\w[\\w.]*)=(.*?)(?=\\s+\\w[\\w.]*=|$)").matcher(line.trim().replaceFirst("^\\S+\\s*", ""));
        while (m.find()) {
            out.put(m.group(1), m.group(2));
        }
        return out;
    }
}
