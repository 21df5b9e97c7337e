/*
 * Follows one guest through the user centre. Before any upgrade it shows the link-account prompt.
 * An e-mail upgrade there is checked in turn for address format, consent to the terms and the code
 * before it ends on UpgradeDialog. Afterwards the same entry opens the account page with the bound
 * e-mail, where a phone number is bound and the user logs out. Screen text from
 * AccountSteps.screen is asserted, and the server's user record is read directly for its account
 * type, bound mobile and token.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Phone;
import stub.server.SdkServer;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.comm.view.UpgradeDialog;

/** A guest upgrades from the user centre, which then is the account page. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @Test
    public void aGuestUpgradesWithAnEmailThenBindsAPhoneAndLogsOutOnTheAccountPage() {
        Phone phone = AccountSteps.guest();
        AccountSteps.userCentre(phone);
        // The link-account prompt means the upgrade page is shown, not the account page.
        assertTrue(AccountSteps.screen(phone), AccountSteps.screen(phone).contains("Liên kết tài khoản để bảo vệ dữ liệu chơi game"));

        AccountSteps.tapText(phone, "Đăng nhập bằng Email");
        // An address with no dot after the @ triggers the format toast.
        phone.type("ky_bind_email", "centre@example");
        phone.tap("ky_bind_send");
        assertEquals("Email không đúng định dạng", AccountSteps.toast());
        phone.type("ky_bind_email", "centre@example.com");
        phone.tap("ky_bind_send");
        // After sending, a 59 or 60 second countdown shows; both are accepted because a second may
        // pass before the screen is read.
        assertTrue(AccountSteps.screen(phone), AccountSteps.screen(phone).matches(".*, (59|60)s, .*"));
        phone.type("ky_bind_password", "secret1");
        // A code sure to be wrong, picked as in the reset test. Confirming first without the agree
        // box shows the terms toast, so consent is checked before the code.
        phone.type("ky_bind_code", "000000".equals(AccountSteps.code("email:centre@example.com")) ? "111111" : "000000");
        phone.tap("ky_bind_confirm");
        assertEquals("Vui lòng đồng ý điều khoản trước", AccountSteps.toast());
        phone.tap("ky_bind_agree");
        phone.tap("ky_bind_confirm");
        assertEquals("Mã xác minh không đúng", AccountSteps.toast());
        phone.type("ky_bind_code", AccountSteps.code("email:centre@example.com"));
        phone.tap("ky_bind_confirm");
        // A successful upgrade ends on UpgradeDialog rather than a toast.
        assertTrue(Phone.topDialog() instanceof UpgradeDialog);
        SdkServer.User user = Phone.server().findUser(u -> "centre@example.com".equals(u.username));
        // The server stores account type 10 for this e-mail upgrade.
        assertEquals("10", user.account_type);

        AccountSteps.userCentre(phone);
        String page = AccountSteps.screen(phone);
        assertTrue(page, page.contains("Tài khoản email") && page.contains("Email: centre@example.com")
                && page.contains("Facebook: Liên kết"));
        // While unbound, the phone row carries the link label; once bound it shows the number,
        // which is asserted below.
        AccountSteps.tapText(phone, "Số điện thoại: Liên kết");
        phone.type("ky_phone_input", "912345678");
        phone.tap("ky_phone_send");
        phone.type("ky_phone_code", AccountSteps.code("mobile:912345678"));
        phone.tap("ky_phone_confirm");
        assertEquals("Liên kết thành công", AccountSteps.toast());
        assertTrue(AccountSteps.screen(phone), AccountSteps.screen(phone).contains("Số điện thoại: 912345678"));
        assertEquals("912345678", user.bind_mobile);

        // Page loads are counted first, so the later assert proves logout loads the page exactly
        // once more.
        int loads = phone.loads().size();
        phone.tap("ky_account_logout");
        phone.tap("ky_confirm_ok");
        assertNull(UserInfoOperateUtil.getLoginUserInfo());
        assertEquals(loads + 1, phone.loads().size());
        // The server-side token is cleared as well, so logout reached the server and not only
        // local state.
        assertNull(user.token);
    }
}
