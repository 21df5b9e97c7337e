package vt.app.common.inters;

import vt.app.common.bean.KyUserInfo;

public interface KyLoginCallBack {

    void onLoginSuccess(KyUserInfo userInfo);

    /**
     * The user logged out or switched account.
     */
    void onLogout();

    void onLoginFailure(int code, String message);

    void exitGame();
}
