// Stand-in for the phone (the device) and the game page, under Robolectric; see README.
package stub.phone;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on the phone stand-in and follows the session script named by -Dsession, one
 * step a line: page <bridgeMethod> [arg], web <method> [arg], tap <viewIdName> [n],
 * press <text>, type <viewIdName> <text> ($code: the server's last code), back, wait <ms>,
 * screen, touch (a finger on the game page), account <name>, cancel, offline <loads>, restart;
 * # starts a comment. tap, press and type act on the top window (an activity, dialog or popup),
 * on the n-th view with that id, else on the float ball. -Diteration sets the app iteration the
 * server offers (see SdkServer.setIteration), -Drealname makes its new accounts need the
 * real-name info, -Drewards=<code>,... names the reward codes it grants.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneRunner {

    @Test
    public void run() throws IOException {
        Phone.server().echoTo(System.out);
        // -Diteration=<version code>[,force]: the server offers a newer app iteration to the upgrade check.
        String iteration = System.getProperty("iteration");
        if (iteration != null) {
            Phone.server().setIteration(Integer.parseInt(iteration.split(",")[0]), iteration.endsWith(",force"));
        }
        Phone.server().realNameNeeded = Boolean.getBoolean("realname");
        for (String code : System.getProperty("rewards", "").split(",")) {
            if (!code.isEmpty()) {
                Phone.server().addReward(code);
            }
        }
        Phone phone = new Phone();
        phone.start();
        String session = System.getProperty("session");
        if (session == null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(session), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] step = line.split(" ", 3);
            switch (step[0]) {
                case "page":
                    if (step.length > 2) {
                        phone.page(step[1], step[2]);
                    } else {
                        phone.page(step[1]);
                    }
                    break;
                case "web":
                    if (step.length > 2) {
                        phone.web(step[1], step[2]);
                    } else {
                        phone.web(step[1]);
                    }
                    break;
                case "tap":
                    phone.tap(step[1], step.length > 2 ? Integer.parseInt(step[2]) : 1);
                    break;
                case "press":
                    phone.press(line.substring(6).trim());
                    break;
                case "type":
                    phone.type(step[1], step.length > 2 ? step[2] : "");
                    break;
                case "touch":
                    phone.touch();
                    break;
                case "back":
                    phone.back();
                    break;
                case "wait":
                    phone.waitFor(Long.parseLong(step[1]));
                    break;
                case "screen":
                    phone.screen();
                    break;
                case "account":
                    Phone.account(step[1]);
                    break;
                case "cancel":
                    Phone.cancel();
                    break;
                case "offline":
                    phone.offline(Integer.parseInt(step[1]));
                    break;
                case "photo":
                    phone.photo(line.substring(6).trim());
                    break;
                case "restart":
                    phone.restart();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
        }
    }
}
