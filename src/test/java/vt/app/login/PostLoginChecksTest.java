/*
 * Covers two checks made after a login on the server. An account flagged for deletion gets a
 * ConfirmDialog with the server's deletion message; its OK button restores the account through
 * /user/delete and then logs in. An account whose real-name info is not updated is sent to the
 * KyWebRealActivity check page with its user id and the realname URL.
 */
package vt.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.phone.Phone;
import stub.server.SdkServer;
import vt.app.comm.view.ConfirmDialog;
import vt.app.login.ui.real.KyWebRealActivity;

@RunWith(RobolectricTestRunner.class)
public class PostLoginChecksTest {

    /**
     * Through the login dialog: an e-mail account, logged out, flagged for deletion on the
     * server, logs in again from the saved list.
     */
    @Test
    public void aDeletedAccountIsOfferedTheRestoreWhichLogsIn() {
        Phone phone = new Phone();
        phone.start();
        phone.page("denggdslu");
        LoginSteps.tap(phone, LoginSteps.ACCOUNT);
        // A fresh address each run, so the registration does not meet an existing account.
        phone.type("ky_edit_account", "del" + System.nanoTime() + "@example.com");
        phone.type("ky_edit_password", "secret1");
        // Registering logs in and yields the uid; logging out then leaves the account in the saved
        // list.
        phone.tap("ky_button_register");
        String uid = LoginSteps.uid(LoginSteps.lastLogin(phone));
        phone.page("dengzxchu");
        // The server flags the account for deletion only after it has been saved and logged out.
        Phone.server().markDeleted(uid);

        phone.page("denggdslu");
        LoginSteps.tap(phone, LoginSteps.ACCOUNT);
        phone.tap("ky_item_tv");
        phone.type("ky_edit_password", "secret1");
        // The login answer carries the deletion flag, so a ConfirmDialog showing the server's
        // DELETE_MSG appears.
        phone.tap("ky_button_login");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ConfirmDialog && prompt.isShowing());
        assertTrue(Phone.texts(phone.top()).toString(), Phone.texts(phone.top()).contains(SdkServer.DELETE_MSG));
        String before = LoginSteps.lastLogin(phone);
        // Confirming posts /user/delete, which resets the flag to 0, and a new login call with the
        // same uid follows.
        phone.tap("ky_confirm_ok");

        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /user/delete 0"));
        assertEquals(0, Phone.server().users.get(uid).delete_account);
        String after = LoginSteps.lastLogin(phone);
        assertTrue(after, !after.equals(before) && uid.equals(LoginSteps.uid(after)));
    }

    /**
     * Through the automatic re-login of the saved user.
     */
    @Test
    public void anAccountWithoutUpdatedRealNameInfoGetsTheCheckPage() {
        Phone phone = new Phone();
        phone.start();
        String uid = LoginSteps.guestLogin(phone);
        // The flag is set on the server after the guest login, so the re-login below is the one
        // that sees it.
        Phone.server().setRealNameUpdated(uid, false);
        String before = LoginSteps.lastLogin(phone);

        phone.page("denggdslu");

        // The check page is the last activity started; its extras carry the uid and the server's
        // realname URL for it.
        Intent check = phone.started.get(phone.started.size() - 1);
        assertEquals(KyWebRealActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(uid, check.getStringExtra("user_id"));
        assertEquals(Phone.server().baseUrl() + "/web/realname?user_id=" + uid, check.getStringExtra("url"));
        // The game hears of the login only when the check page is done.
        assertEquals(before, LoginSteps.lastLogin(phone));

        // A check that fails on close tells why.
        Phone.server().users.remove(uid);
        phone.tap("web_account_img_close");
        assertEquals("Tài khoản không tồn tại", ShadowToast.getTextOfLatestToast());
    }
}
