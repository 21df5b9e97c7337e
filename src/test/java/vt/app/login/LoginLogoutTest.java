/*
 * Follows a guest through entering the game, logging out and refreshing the page. gdengdluyszcg
 * makes the app call gdsjinryx with the uid. dengzxchu logs out on the server, clears the stored
 * user and reloads the page. After fgRefdsIndex, the next denggdslu enters with the earlier uid,
 * with no request and no login dialog. A second test shows the same logout and reload when the
 * quick login is tapped from the login page in its user-centre mode.
 */
package vt.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import app.login.dialog.TipDialog;
import app.util.ResultCodes;
import stub.phone.Phone;
import vt.app.comm.base.BaseActivityView;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.login.ui.login.LoginFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginLogoutTest {

    /**
     * A subList view of the scripts sent since the given count, read before more scripts arrive.
     */
    private static List<String> scriptsSince(Phone phone, int from) {
        return phone.scripts().subList(from, phone.scripts().size());
    }

    @Test
    public void theGameEntersWithTheUidThenLogoutReloadsAndARefreshSkipsTheSdkOnce() {
        Phone phone = new Phone();
        phone.start();
        String uid = LoginSteps.guestLogin(phone);

        int from = phone.scripts().size();
        phone.page("gdengdluyszcg", "");
        // The page gets the guest's uid with '0' as the second argument.
        assertTrue(scriptsSince(phone, from).contains("javascript:gdsjinryx('" + uid + "','0')"));

        int loads = phone.loads().size();
        phone.page("dengzxchu");
        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /sdk/account/logout 0"));
        assertNull(UserInfoOperateUtil.getLoginUserInfo());
        // Logout adds exactly one page load.
        assertEquals(loads + 1, phone.loads().size());

        // After a refresh of the page the next login call enters with the uid it had.
        phone.page("fgRefdsIndex");
        int requests = Phone.server().log().size();
        from = phone.scripts().size();
        phone.page("denggdslu");
        // No server request is made for this login, as the log size is unchanged.
        assertEquals(requests, Phone.server().log().size());
        assertTrue(scriptsSince(phone, from).toString(), scriptsSince(phone, from).contains("javascript:gdsjinryx('" + uid + "','0')"));
        Dialog latest = ShadowDialog.getLatestDialog();
        // No login dialog is showing after it.
        assertFalse(latest instanceof TipDialog && latest.isShowing());
    }

    /**
     * The user centre's host dialog is another part's; this one shows the login page in its
     * user-centre mode as that host does.
     */
    static class UserCentre extends BaseActivityView {
        UserCentre(Activity activity) {
            super(activity);
        }

        @Override
        protected void onCreate(Bundle savedInstance) {
            super.onCreate(savedInstance);
            // The content view must be set before findViewById can find the container the fragment
            // goes into.
            setContentView(ResultCodes.getLayoutId("ky_dialog_login"));
            loadRootHolder((ViewGroup) findViewById(ResultCodes.getViewId("ky_login_container")), LoginFragment.newInstance(this, 0));
        }
    }

    @Test
    public void switchingAccountInTheSdkLogsOutAndReloadsThePage() {
        Phone phone = new Phone();
        phone.start();
        LoginSteps.guestLogin(phone);
        new UserCentre(phone.activity()).show();
        // settle lets the dialog and fragment finish showing before the load count is taken.
        phone.settle();
        int loads = phone.loads().size();

        // 600 ms pass before the tap, the same wait LoginSteps.tap makes before tapping a login
        // way button.
        phone.waitFor(600);
        phone.tap("ky_img_quick_login");

        // In user-centre mode the quick login logs the current user out, clears it and reloads the
        // page once.
        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /sdk/account/logout 0"));
        assertNull(UserInfoOperateUtil.getLoginUserInfo());
        assertEquals(loads + 1, phone.loads().size());
    }
}
