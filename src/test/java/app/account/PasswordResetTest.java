/*
 * Drives account recovery end to end on one Phone against the SdkServer from Phone.server(). An
 * e-mail-upgraded account is found first by its address and then by a phone number bound on the
 * server, and each pass goes through the find, code and new-password screens. Every wrong input is
 * tried before the right one, so each refusal toast is asserted in the order the screens raise it.
 * The server's user record is taken once up front and read after each reset to see the stored
 * password change.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.phone.Phone;
import stub.server.SdkServer;

/** Find the account by e-mail or phone, check the code sent there, set a new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Test
    public void theCodeSentToTheEmailOrPhoneLetsTheUserSetANewPassword() {
        Phone phone = AccountSteps.guest();
        AccountSteps.upgradeByEmail(phone, "reset@example.com", "first1");
        // Later asserts read the password field of this same record, so they check what the server
        // holds rather than what the screen shows.
        SdkServer.User user = Phone.server().findUser(u -> "reset@example.com".equals(u.username));

        AccountSteps.userCentre(phone);
        phone.tap("ky_account_find");
        AccountSteps.tapText(phone, "Email");
        phone.tap("ky_find_confirm");
        // Confirming with the address field empty is refused with a toast.
        assertEquals("Vui lòng nhập email", AccountSteps.toast());
        phone.type("ky_find_email", "nobody@example.com");
        phone.tap("ky_find_confirm");
        // An address the server has no account for is refused before the code screen opens.
        assertEquals("Không tìm thấy tài khoản của email này", AccountSteps.toast());
        phone.type("ky_find_email", "reset@example.com");
        phone.tap("ky_find_confirm");
        phone.tap("ky_code_confirm");
        // Confirming before any code was sent or typed is refused.
        assertEquals("Vui lòng nhập mã xác minh", AccountSteps.toast());
        phone.tap("ky_code_send");
        String code = AccountSteps.code("email:reset@example.com");
        // The wrong entry is chosen to differ from the real code: 111111 if the server sent
        // 000000, otherwise 000000, so the refusal is certain.
        phone.type("ky_code_input", code.equals("000000") ? "111111" : "000000");
        phone.tap("ky_code_confirm");
        assertEquals("Mã xác minh không đúng", AccountSteps.toast());
        phone.type("ky_code_input", code);
        phone.tap("ky_code_confirm");
        phone.type("ky_reset_password", "second2");
        phone.type("ky_reset_password2", "second3");
        phone.tap("ky_reset_confirm");
        // The two password fields differ, so nothing is changed yet.
        assertEquals("Hai mật khẩu không giống nhau", AccountSteps.toast());
        phone.type("ky_reset_password2", "second2");
        phone.tap("ky_reset_confirm");
        assertEquals("Đặt mật khẩu thành công", AccountSteps.toast());
        // The stored password is compared in hashed form, through the same SdkServer.md5 helper.
        assertEquals(SdkServer.md5("second2"), user.password);
        // A successful reset leaves no dialog on top.
        assertNull(Phone.topDialog());

        // Binding the number straight on the record makes the account findable by mobile for the
        // second pass, which types into the phone field without switching tabs.
        user.bind_mobile = "987654321";
        AccountSteps.userCentre(phone);
        phone.tap("ky_account_find");
        phone.type("ky_find_phone", "987654321");
        phone.tap("ky_find_confirm");
        phone.tap("ky_code_send");
        // The code key names its channel: "mobile:" plus the number here, as "email:" plus the
        // address was in the first pass.
        phone.type("ky_code_input", AccountSteps.code("mobile:987654321"));
        phone.tap("ky_code_confirm");
        phone.type("ky_reset_password", "third33");
        phone.type("ky_reset_password2", "third33");
        phone.tap("ky_reset_confirm");
        assertEquals("Đặt mật khẩu thành công", AccountSteps.toast());
        assertEquals(SdkServer.md5("third33"), user.password);
    }
}
