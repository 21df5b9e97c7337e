/*
 * Robolectric tests that drive the game on a simulated Phone through the third-party sign-in
 * buttons. Each test checks the shared server's request log for an authorize call and compares the
 * uid in the phone's last recorded login with the server's user for the device account. For ways
 * that have no sign-in SDK, the tests expect a toast and no request instead. Phone.server() is
 * static and shared by all tests, so the @After method puts back the login types and the device
 * accounts that later tests rely on.
 */
package vt.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInStubActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.login.LoginSdk;
import app.login.dialog.TipDialog;
import app.util.ResultCodes;
import stub.phone.Phone;
import stub.server.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @After
    public void defaults() {
        // Restores the default login types, because one test narrows them on the shared server.
        Phone.server().setLoginTypes(SdkServer.LOGIN_TYPES);
        GoogleSignIn.setDeviceAccount("player@example.com");
        LoginManager.setDeviceAccount("player@example.com");
    }

    /**
     * Finds the server's user whose username equals the given account and gives null when there is
     * none, so a later equality check against a real uid then fails.
     */
    private static String uidOfUser(String username) {
        SdkServer.User user = Phone.server().findUser(u -> username.equals(u.username));
        return user == null ? null : user.user_id;
    }

    @Test
    public void googleSignInComesBackAsTheActivityResultAndLogsIn() {
        GoogleSignIn.setDeviceAccount("gplayer@example.com");
        Phone phone = new Phone();
        phone.start();

        phone.page("denggdslu");
        LoginSteps.tap(phone, LoginSteps.GOOGLE);
        // The most recent Intent the phone started must be the one the Google button launched.
        Intent signIn = phone.started.get(phone.started.size() - 1);
        assertEquals(SignInStubActivity.class.getName(), signIn.getComponent().getClassName());
        // The phone ran the sign-in activity; its result came back to the game's activity.
        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /third/authorize 0"));
        // The uid in the last login must belong to the user the server knows by the Google device
        // account.
        assertEquals(uidOfUser("gplayer@example.com"), LoginSteps.uid(LoginSteps.lastLogin(phone)));
    }

    @Test
    public void facebookSignInAnswersThroughItsCallbackAndLogsIn() {
        LoginManager.setDeviceAccount("fbplayer@example.com");
        Phone phone = new Phone();
        phone.start();

        phone.page("denggdslu");
        LoginSteps.tap(phone, LoginSteps.FACEBOOK);

        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /third/authorize 0"));
        assertEquals(uidOfUser("fbplayer@example.com"), LoginSteps.uid(LoginSteps.lastLogin(phone)));
    }

    @Test
    public void waysWithoutASignInSdkFailWithAMessageAndSendNothing() {
        // Every way offered on the page is one the test expects to fail.
        Phone.server().setLoginTypes(Arrays.asList("naver", "line", "huawei"));
        Phone phone = new Phone();
        phone.start();
        // Counts the requests made during startup so that the check below looks only at requests
        // sent after the taps.
        int requests = Phone.server().log().size();

        phone.page("denggdslu");
        // Taps ways 0, 1 and 2 by index, one per configured type.
        for (int way = 0; way < 3; way++) {
            int toasts = ShadowToast.shownToastCount();
            LoginSteps.tap(phone, way);
            // Each tap must raise exactly one new toast, so a tap that shows nothing, or shows
            // two, fails here.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(ResultCodes.getMessage("ky_login2_way_unavailable"), ShadowToast.getTextOfLatestToast());
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The failed taps leave the page's TipDialog open.
        assertTrue(dialog instanceof TipDialog && dialog.isShowing());
        List<String> log = Phone.server().log();
        assertFalse(log.toString(), log.subList(requests, log.size()).stream().anyMatch(l -> l.contains("/third/authorize")));
        // An empty last login means no login was ever recorded.
        assertEquals("", LoginSteps.lastLogin(phone));

        // A guest's account centre offers the same ways to bind, with the same answer.
        LoginSteps.tap(phone, 3);
        // Opens the account centre directly; settle then runs the work posted to the main looper
        // before the next tap.
        new LoginSdk().showUserCenter(phone.activity());
        phone.settle();
        LoginSteps.tap(phone, 2);
        assertEquals(ResultCodes.getMessage("ky_login2_way_unavailable"), ShadowToast.getTextOfLatestToast());
    }
}
