/*
 * Robolectric test: a guest opens the deletion web page from the user centre and closes it; then,
 * upgraded to an e-mail account, deletes it from the account page, where confirming needs the
 * agree box, flags the user on the stub server and logs out.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Phone;
import stub.server.SdkServer;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.login.ui.login.KyWebAccountActivity;

/** A guest gets the server's deletion page; an account deletes itself from the account page. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void theDeletePageOfTheAccountCentreFlagsTheAccountAndLogsOut() {
        Phone phone = AccountSteps.guest();
        AccountSteps.userCentre(phone);
        phone.tap("ky_text_delete");
        // The newest started intent is the one the delete tap launched.
        Intent web = phone.started.get(phone.started.size() - 1);
        assertEquals(KyWebAccountActivity.class.getName(), web.getComponent().getClassName());
        String url = shadowOf((WebView) phone.find("ky_account_webview")).getLastLoadedUrl();
        // A numeric user_id and a hex token, in that order, show the page got the logged-in
        // guest's credentials.
        assertTrue(url, url.matches(".*/user/delete\\?user_id=\\d+&token=[0-9a-f]+"));
        phone.tap("web_account_img_close");
        // The deletion page opened over the account centre, which is still there.
        assertTrue(AccountSteps.screen(phone), AccountSteps.screen(phone).contains("Liên kết tài khoản để bảo vệ dữ liệu chơi game"));

        AccountSteps.upgradeByEmail(phone, "leave@example.com", "first1");
        // Held so its delete_account field can be read before and after confirming.
        SdkServer.User user = Phone.server().findUser(u -> "leave@example.com".equals(u.username));
        AccountSteps.userCentre(phone);
        phone.tap("ky_account_delete");
        String page = AccountSteps.screen(phone);
        assertTrue(page, page.contains("leave@example.com") && page.contains("Bạn chắc chắn muốn xóa tài khoản?"));
        phone.tap("ky_delete_confirm");
        // Confirming without agreeing only shows this toast; the server flag stays 0.
        assertEquals("Vui lòng đồng ý điều khoản trước", AccountSteps.toast());
        assertEquals(0, user.delete_account);
        // Counted before confirming so that exactly one new load can be asserted after the
        // deletion.
        int loads = phone.loads().size();
        phone.tap("ky_delete_agree");
        phone.tap("ky_delete_confirm");
        assertEquals("Tài khoản đã chuyển sang trạng thái chờ xóa", AccountSteps.toast());
        assertEquals(1, user.delete_account);
        // Deletion clears the saved login and the server logs a successful logout, code 0.
        assertNull(UserInfoOperateUtil.getLoginUserInfo());
        assertEquals(loads + 1, phone.loads().size());
        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /sdk/account/logout 0"));
    }
}
