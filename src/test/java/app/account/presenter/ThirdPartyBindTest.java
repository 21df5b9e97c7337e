package app.account.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.login.callback.StatusCallback;
import app.login.social.SocialLoginManager.LoginTag;
import stub.phone.Phone;
import vt.app.comm.utils.account.UserInfoOperateUtil;

/**
 * Job 21, third-party side: what the sign-in hands ThirdPartyBindPresenter upgrades a guest; a
 * provider account the user already has cannot be bound twice (the server's message shows).
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyBindTest {

    @Test
    public void aSignedInGoogleAccountUpgradesTheGuestAndASecondOneIsRefused() {
        Phone phone = new Phone();
        phone.start();
        phone.page("denggdslu");
        phone.tap("ky_img_quick_login");
        List<String> seen = new ArrayList<>();
        ThirdPartyBindPresenter presenter = new ThirdPartyBindPresenter(new StatusCallback() {
            public void onStatus(int flag) { seen.add("status " + flag); }
            public void showToast(String message) { seen.add(message); }
            public void showToast(int strResId) { seen.add("res " + strResId); }
            public void showLoadingView() { }
            public void dismissLoadView() { }
            public void loadDataFail(String tips) { seen.add(tips); }
        });
        ThirdPartyBindPresenter.LoginResultCallback signIn = new ThirdPartyBindPresenter.LoginResultCallback(presenter);

        signIn.onLoginSuccessWithTag("google:player@gmail.com", LoginTag.Login_Tag_Google);
        phone.settle();
        assertTrue(Phone.server().log().toString(), Phone.server().log().contains("POST /sdk/guest/upgradeToThirdAccount 0"));
        assertEquals("40", UserInfoOperateUtil.getLoginUserInfo().getAccount_type());

        signIn.onLoginSuccessWithTag("google:second@gmail.com", LoginTag.Login_Tag_Google);
        phone.settle();
        signIn.onLoginStart();
        assertEquals("[status 1, Tài khoản google đã được liên kết, Người dùng đã hủy đăng nhập]", seen.toString());
    }
}
