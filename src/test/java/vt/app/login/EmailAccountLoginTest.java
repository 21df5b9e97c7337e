/*
 * Drives the account login way of the login dialog. Registering an e-mail account logs it in and
 * adds it to the saved list. A wrong password gets the server's message and no login call to the
 * page. Picking the saved entry fills only the account field before logging in with the retyped
 * password. A second test checks the input rules that stop the login and register buttons before
 * any request, and the removal of a saved entry.
 */
package vt.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util.ResultCodes;
import stub.phone.Phone;
import vt.app.comm.utils.account.UserInfoOperateUtil;

@RunWith(RobolectricTestRunner.class)
public class EmailAccountLoginTest {

    /**
     * Reads the text of a TextView found by resource id name in the Phone's top view; a missing
     * view or one that is not a TextView throws.
     */
    private static String text(Phone phone, String idName) {
        return ((TextView) phone.top().findViewById(ResultCodes.getViewId(idName))).getText().toString();
    }

    @Test
    public void aNewAccountIsRegisteredThenPickedFromTheSavedListToLogInAgain() {
        Phone phone = new Phone();
        phone.start();
        // nanoTime makes the address unique, so registering does not meet an account already on
        // the server.
        String email = "reg" + System.nanoTime() + "@example.com";

        phone.page("denggdslu");
        LoginSteps.tap(phone, LoginSteps.ACCOUNT);
        phone.type("ky_edit_account", email);
        phone.type("ky_edit_password", "secret1");
        phone.tap("ky_button_register");

        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /sdk/account/regEmail 0"));
        String registered = LoginSteps.lastLogin(phone);
        // The page gets a JSON string with a numeric uid and a lowercase hex token.
        assertTrue(registered, registered.matches("javascript:yywjdenglyz\\('\\{\"uid\":\"\\d+\",\"token\":\"[0-9a-f]+\"}'\\)"));
        String uid = LoginSteps.uid(registered);

        // Logged out, the login dialog opens again; the account is in the saved list.
        phone.page("dengzxchu");
        phone.page("denggdslu");
        LoginSteps.tap(phone, LoginSteps.ACCOUNT);
        // The saved list shows the registered e-mail as its item text.
        assertEquals(email, text(phone, "ky_item_tv"));

        // A wrong password gets the server's answer and no login.
        String before = LoginSteps.lastLogin(phone);
        phone.type("ky_edit_account", email);
        phone.type("ky_edit_password", "wrong12");
        phone.tap("ky_button_login");
        assertEquals("Sai tài khoản hoặc mật khẩu", ShadowToast.getTextOfLatestToast());
        assertEquals(before, LoginSteps.lastLogin(phone));

        // Picking the saved account fills the account; the password is typed, never stored.
        phone.tap("ky_item_tv");
        assertEquals(email, text(phone, "ky_edit_account"));
        assertEquals("", text(phone, "ky_edit_password"));
        // The saved login e-mail record is read as text and must hold no trace of the password
        // typed at registration.
        assertFalse(UserInfoOperateUtil.getLoginEmail().toString(), UserInfoOperateUtil.getLoginEmail().toString().contains("secret1"));
        phone.type("ky_edit_password", "secret1");
        phone.tap("ky_button_login");

        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /sdk/account/loginAccount 0"));
        String again = LoginSteps.lastLogin(phone);
        // Logging in again sends a different login script that carries the uid from registration.
        assertTrue(again, !again.equals(before) && uid.equals(LoginSteps.uid(again)));
    }

    @Test
    public void emptyOrShortFieldsAreRefusedBeforeAnyRequestAndASavedEntryCanBeRemoved() {
        // The saved list is seeded before start; its item shows only the part before the comma, as
        // the later ky_item_tv check shows.
        UserInfoOperateUtil.saveLoginEmail("old@example.com,oldpass1");
        Phone phone = new Phone();
        phone.start();
        // Requests after this count are the only ones the taps below could cause.
        int requests = Phone.server().log().size();

        phone.page("denggdslu");
        LoginSteps.tap(phone, LoginSteps.ACCOUNT);
        // Each tap meets the first rule its fields break: empty e-mail, empty password for login,
        // empty password for register, then a five-character password for register.
        phone.tap("ky_button_login");
        assertEquals(ResultCodes.getMessage("ky_login_input_email"), ShadowToast.getTextOfLatestToast());
        phone.type("ky_edit_account", "someone@example.com");
        phone.tap("ky_button_login");
        assertEquals(ResultCodes.getMessage("ky_login_input_password_"), ShadowToast.getTextOfLatestToast());
        phone.tap("ky_button_register");
        assertEquals(ResultCodes.getMessage("ky_login_input_login_pwd"), ShadowToast.getTextOfLatestToast());
        phone.type("ky_edit_password", "12345");
        phone.tap("ky_button_register");
        assertEquals(ResultCodes.getMessage("ky_input_correct_password_"), ShadowToast.getTextOfLatestToast());
        List<String> log = Phone.server().log();
        // None of the refused taps reached the login or registration endpoints.
        assertFalse(log.toString(), log.subList(requests, log.size()).stream()
                .anyMatch(l -> l.contains("/sdk/account/loginAccount") || l.contains("/sdk/account/regEmail")));

        assertEquals("old@example.com", text(phone, "ky_item_tv"));
        // Removing the entry empties the stored list and drops its row from the view.
        phone.tap("ky_del_btn");
        assertTrue(UserInfoOperateUtil.getLoginEmail().isEmpty());
        assertTrue(phone.top().findViewById(ResultCodes.getViewId("ky_item_tv")) == null);
    }
}
