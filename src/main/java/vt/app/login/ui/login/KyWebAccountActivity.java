/*
 * Loads the server's account page into a WebView with JavaScript on, adding the logged-in user's
 * id and token as query parameters; the close button finishes the activity.
 */
package vt.app.login.ui.login;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.net.api.RequestUtil;
import app.util.ResultCodes;
import vt.app.comm.entity.user.LoginInfoBean;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.login.ui.real.RealBaseActivity;

/**
 * The SDK server's account deletion page for the logged-in user.
 */
public class KyWebAccountActivity extends RealBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResultCodes.getLayoutId("ky_web_real_layout"));
        findViewById(ResultCodes.getViewId("web_account_img_close")).setOnClickListener(this);
        WebView webView = findViewById(ResultCodes.getViewId("ky_account_webview"));
        webView.getSettings().setJavaScriptEnabled(true);
        LoginInfoBean user = UserInfoOperateUtil.getLoginUserInfo();
        Uri.Builder url = Uri.parse(RequestUtil.resolveUrl(RequestUtil.RequestTag.Http_Tag_Account_Dellete_Or_Restore)).buildUpon();
        // With no logged-in user, the page loads bare, without user_id or token.
        if (user != null) {
            // Appended in this order, so the URL reads ...?user_id=<id>&token=<token>, the shape
            // DeleteAccountTest matches.
            url.appendQueryParameter("user_id", user.getUser_id()).appendQueryParameter("token", user.getToken());
        }
        webView.loadUrl(url.toString());
    }

    @Override
    public void onClick(View view) {
        // Only the close button registers this listener, so any click here ends the page.
        finish();
    }
}
