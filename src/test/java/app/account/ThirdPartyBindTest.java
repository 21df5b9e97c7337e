package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.ResultCodes;
import stub.phone.Phone;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.comm.view.UpgradeDialog;

/**
 * Third-party side: a guest upgrades with a provider account from the user centre, and
 * the account page binds another; a provider account that is someone else's is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyBindTest {

    @After
    public void defaults() {
        // setDeviceAccount is static, so without this reset a test's account would carry into the
        // next one.
        GoogleSignIn.setDeviceAccount("player@example.com");
    }

    /** Taps a way of the bind list (0 e-mail, 1 Google, 2 Facebook, as the server lists them). */
    private static void tapWay(Phone phone, int position) {
        // The wait lets the list of ways arrive and be laid out; findViewByPosition finds only
        // rows that are laid out, so without it item could be null.
        phone.waitFor(600);
        RecyclerView ways = phone.top().findViewById(ResultCodes.getViewId("ky_recyclerView_login_way"));
        View item = ways.getLayoutManager().findViewByPosition(position);
        item.findViewById(ResultCodes.getViewId("login_way_img_icon")).performClick();
        // settle then runs the work the icon click started before the caller asserts.
        phone.settle();
    }

    @Test
    public void aGuestUpgradesWithFacebookThenBindsGoogleButNotSomeoneElsesGoogle() {
        GoogleSignIn.setDeviceAccount("taken@example.com");
        Phone phone = new Phone();
        phone.start();
        phone.page("denggdslu");
        tapWay(phone, 1);
        phone.page("dengzxchu");
        phone.page("denggdslu");
        phone.waitFor(600);
        phone.tap("ky_img_quick_login");

        AccountSteps.userCentre(phone);
        tapWay(phone, 1);
        // The guest is refused the Google account used earlier.
        assertEquals("Tài khoản google đã được liên kết", AccountSteps.toast());
        tapWay(phone, 2);
        // The log must hold the upgradeToThirdAccount POST line, showing the Facebook tap was sent
        // as an upgrade; the whole log is the failure message.
        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /sdk/guest/upgradeToThirdAccount 0"));
        assertTrue(Phone.topDialog() instanceof UpgradeDialog);
        // The session now holds type 50, where the e-mail upgrade in UserCentreTest gives type 10.
        assertEquals("50", UserInfoOperateUtil.getLoginUserInfo().getAccount_type());
        AccountSteps.tapText(phone, "Vào game");

        // A device account not used earlier in this test, so the bind on the account page
        // succeeds.
        GoogleSignIn.setDeviceAccount("fresh@example.com");
        AccountSteps.userCentre(phone);
        assertTrue(AccountSteps.screen(phone), AccountSteps.screen(phone).contains("Facebook: Đã liên kết"));
        AccountSteps.tapText(phone, "Google: Liên kết");
        assertEquals("Liên kết thành công", AccountSteps.toast());
        assertTrue(AccountSteps.screen(phone), AccountSteps.screen(phone).contains("Google: Đã liên kết"));
    }
}
