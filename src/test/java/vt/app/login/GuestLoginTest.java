/*
 * The page's denggdslu call shows the login dialog. Its quick login button then signs in as a
 * guest through the server and sends the page a login script with a numeric uid and a hex token.
 */
package vt.app.login;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.login.dialog.TipDialog;
import stub.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {

    @Test
    public void theGuestButtonLogsInAndThePageGetsUidAndToken() {
        Phone phone = new Phone();
        phone.start();

        phone.page("denggdslu");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipDialog && dialog.isShowing());

        phone.tap("ky_img_quick_login");

        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /sdk/guest/login 0"));
        // The newest script sent to the page must be the login call.
        String last = phone.scripts().get(phone.scripts().size() - 1);
        assertTrue(last, last.matches("javascript:yywjdenglyz\\('\\{\"uid\":\"\\d+\",\"token\":\"[0-9a-f]+\"}'\\)"));
    }
}
