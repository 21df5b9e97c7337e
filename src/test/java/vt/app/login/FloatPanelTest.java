/*
 * Covers the panel that opens from the float ball after a guest login and a role report. It checks
 * the item labels, the red dot the server sets for the user, item icons loaded from the server,
 * and an item that opens a web page dialog whose URL carries the user, role, token and a
 * signature. Other tests close the panel with a touch on the game. They also open the web dialog
 * through its static launch method and through the webFill variant's constructor, whose back
 * button also finishes the activity.
 */
package vt.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.util.HexCodec;
import app.util.ResultCodes;
import stub.phone.Phone;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.login.view.FloatView;
import vt.app.pay.ui.web.KyWebActivity;

@RunWith(RobolectricTestRunner.class)
public class FloatPanelTest {

    /**
     * Finds a view by resource id name inside the given view; null if it is absent.
     */
    private static View view(View in, String idName) {
        return in.findViewById(ResultCodes.getViewId(idName));
    }

    @Test
    public void thePanelShowsTheRedDotAndOpensTheConfiguredPageInTheWebDialog() {
        Phone phone = new Phone();
        phone.start();
        phone.page("denggdslu");
        phone.tap("ky_img_quick_login");
        String userId = UserInfoOperateUtil.getLoginUserInfo().getUser_id();
        // The red dot is set on the server for this user before the role report, which also puts
        // the ball on screen, as RoleReportTest shows.
        Phone.server().setRedDot(userId, true);
        phone.page("gshangdbaoxxs", RoleReportTest.ROLE);

        FloatView ball = FloatBallTest.ball(phone);
        view(ball, "ky_image_float_view").performClick();
        phone.settle();
        assertEquals(Arrays.asList("Nâng cấp", "Hỗ trợ", "Fanpage", "Group", "Event"), Phone.texts(ball));
        assertEquals(View.VISIBLE, view(ball, "red_point_two_iv").getVisibility());
        // the items' icons come from the server
        ImageView icon = (ImageView) view(ball, "module_six_iv");
        // Icons arrive asynchronously, so the Phone settles up to 100 times until the image view
        // holds a bitmap, which must be 48 px wide.
        for (int i = 0; i < 100 && !(icon.getDrawable() instanceof BitmapDrawable); i++) {
            phone.settle();
        }
        assertEquals(48, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());

        view(ball, "module_six_ll").performClick();
        phone.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof KyWebActivity && dialog.isShowing());
        // The dialog's WebView is the first child of its web_container_fl container.
        WebView web = (WebView) ((ViewGroup) view(dialog.getWindow().getDecorView(), "web_container_fl")).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // After the event page and appid come the user, server s1, its name URL-encoded with %20,
        // role r9, the role name in hex, the user's token and a sign parameter, in that order.
        assertTrue(url, url.startsWith(Phone.server().baseUrl() + "/web/event?appid="));
        assertTrue(url, url.contains("&user_id=" + userId + "&server_id=s1&server_name=Server%201&role_id=r9&role_name="
                + HexCodec.encodeHex("Hero") + "&token=" + UserInfoOperateUtil.getToken() + "&sign="));

        // back_iv closes this dialog but leaves the activity running, unlike the webFill variant
        // in the last test.
        phone.tap("back_iv");
        assertFalse(dialog.isShowing());
        assertFalse(phone.activity().isFinishing());

        view(ball, "module_two_ll").performClick();
        // Clicking the second item clears the stored customer service dot to "0".
        assertEquals("0", UserInfoOperateUtil.getRedDot().getCustomer_service_dot());
        // The red dot is switched off on the server again so later tests start without it.
        Phone.server().setRedDot(userId, false);
    }

    @Test
    public void aTouchOnTheGameCollapsesTheOpenPanel() {
        Phone phone = new Phone();
        phone.start();
        phone.page("denggdslu");
        phone.tap("ky_img_quick_login");
        phone.page("floatGBalldsStatus", "1");
        FloatView ball = FloatBallTest.ball(phone);
        view(ball, "ky_image_float_view").performClick();
        assertNotNull(view(ball, "module_two_ll"));

        // A touch on the game collapses the panel: its items leave the ball's view tree and the
        // ball icon is back.
        phone.touch();
        assertNull(view(ball, "module_two_ll"));
        assertNotNull(view(ball, "ky_image_float_view"));
    }

    @Test
    public void theWebDialogOpensFromItsLaunchMethodAndItsBackButtonWorksFromEitherConstructor() {
        Phone phone = new Phone();
        phone.start();
        String page = Phone.server().baseUrl() + "/web/event";

        KyWebActivity.launch(phone.activity(), page);
        phone.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof KyWebActivity && dialog.isShowing());
        WebView web = (WebView) ((ViewGroup) view(dialog.getWindow().getDecorView(), "web_container_fl")).getChildAt(0);
        // launch loads the given URL unchanged.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        phone.tap("back_iv");
        assertFalse(dialog.isShowing());

        // The webFill KyWebActivity is built from the activity alone; its back button closes the
        // dialog and finishes the activity.
        Dialog fill = new vt.app.pay.ui.webFill.KyWebActivity(phone.activity());
        fill.show();
        phone.tap("back_iv");
        assertFalse(fill.isShowing());
        assertTrue(phone.activity().isFinishing());
    }
}
