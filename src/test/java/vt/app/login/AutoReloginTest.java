/*
 * After a guest login, a second denggdslu call from the page logs the saved user in again through
 * the loginCode request. The page gets a new login script with the same uid, and the login dialog
 * is not opened again.
 */
package vt.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.login.dialog.TipDialog;
import stub.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class AutoReloginTest {

    @Test
    public void theSavedUserIsLoggedInAgainWithoutTheDialog() {
        Phone phone = new Phone();
        phone.start();
        String uid = LoginSteps.guestLogin(phone);
        String first = LoginSteps.lastLogin(phone);

        phone.page("denggdslu");

        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /sdk/account/loginCode 0"));
        String again = LoginSteps.lastLogin(phone);
        // A new login call reached the page, carrying the uid of the guest login.
        assertNotEquals(first, again);
        assertEquals(uid, LoginSteps.uid(again));
        // The one TipDialog counted is the one guestLogin opened; a second would mean the dialog
        // was shown for the re-login.
        int loginDialogs = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            loginDialogs += dialog instanceof TipDialog ? 1 : 0;
        }
        assertEquals(1, loginDialogs);
    }
}
