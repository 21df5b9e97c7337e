package app.account;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.login.LoginSdk;
import stub.phone.Phone;

/** Steps the user-centre tests share: a guest logged in through the page, the user centre, codes. */
final class AccountSteps {

    private AccountSteps() {
    }

    /** The app started and a guest logged in from the login dialog, as GuestLoginTest does. */
    static Phone guest() {
        Phone phone = new Phone();
        phone.start();
        phone.page("denggdslu");
        phone.tap("ky_img_quick_login");
        assertTrue(phone.scripts().toString(), phone.scripts().stream().anyMatch(s -> s.startsWith("javascript:yywjdenglyz(")));
        return phone;
    }

    /** The user centre, as the float panel opens it. */
    static void userCentre(Phone phone) {
        new LoginSdk().showUserCenter(phone.activity());
        phone.settle();
    }

    /** Taps the view of the window on top that shows exactly this text, a moment after the last tap. */
    static void tapText(Phone phone, String text) {
        phone.waitFor(600);
        phone.press(text);
    }

    /** The last code the server sent to the target ("email:a@b.c", "mobile:912345678"). */
    static String code(String target) {
        List<String> log = Phone.server().log();
        for (int i = log.size() - 1; i >= 0; i--) {
            Matcher m = Pattern.compile("code (\\d{6}) to " + Pattern.quote(target)).matcher(log.get(i));
            if (m.matches()) {
                return m.group(1);
            }
        }
        throw new AssertionError("no code to " + target + " in " + log);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String screen(Phone phone) {
        return Phone.texts(phone.top()).toString();
    }

    /** From the guest's user centre: the e-mail form upgrades the guest to an e-mail account. */
    static void upgradeByEmail(Phone phone, String email, String password) {
        userCentre(phone);
        tapText(phone, "Đăng nhập bằng Email");
        phone.type("ky_bind_email", email);
        phone.tap("ky_bind_send");
        phone.type("ky_bind_code", code("email:" + email));
        phone.type("ky_bind_password", password);
        phone.tap("ky_bind_agree");
        phone.tap("ky_bind_confirm");
        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /sdk/guest/upgradeToAccount 0"));
        tapText(phone, "Vào game");
    }
}
