/*
 * Full-screen web page that wraps up login with a real-name check before letting the user in. The
 * URL, user id and user name come from intent extras. The page can end the flow through the bridge
 * method gmoCloseScreen, and the close button asks RealCheckPresenter to check the user id, with
 * this activity passed in as its RealNameCallback. On success, either path notifies login success,
 * shows the welcome view with the user name and finishes. A failed check offers logout and exit
 * instead, and the back key is swallowed, so these are the only ways out.
 */
package vt.app.login.ui.real;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.analytics.AnalyticsSdk;
import app.sdk.common.config.ConfirmCallback;
import app.analytics.tracking.FirebaseEvents;
import app.account.presenter.RealCheckPresenter;
import app.login.callback.RealNameCallback;
import app.login.social.SdkUtils;
import app.util.ResultCodes;

import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.comm.view.ConfirmDialog;
import vt.app.comm.view.WelcomeView;
import vt.app.login.bean.RealBean;
import vt.app.login.callback.Delegate;

public class KyWebRealActivity extends RealBaseActivity implements View.OnClickListener, RealNameCallback {

    private WebView webView;
    /**
     * These start empty, but initWebView overwrites them with null when an extra is absent.
     */
    String url = "";
    String userId = "";
    String userName = "";

    private RealCheckPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(ResultCodes.getLayoutId("ky_web_real_layout"));
        // Must run after setContentView, because it looks up the close button and the WebView in
        // that layout.
        initWebView();
    }

    private void initWebView() {

        url = getIntent().getStringExtra("url");
        userId = getIntent().getStringExtra("user_id");
        userName = getIntent().getStringExtra("user_name");

        presenter = new RealCheckPresenter(this);

        findViewById(ResultCodes.getViewId("web_account_img_close")).setOnClickListener(this);

        webView = (WebView) findViewById(ResultCodes.getViewId("ky_account_webview"));

        // Registered before loadUrl so the first page can already call gmoCloseScreen on the
        // object named webkit; only @JavascriptInterface methods are exposed.
        webView.addJavascriptInterface(new JsBridge(this), "webkit");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setSupportMultipleWindows(false);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setNeedInitialFocus(false);
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == ResultCodes.getViewId("web_account_img_close")) {
            presenter.checkReal(userId);
        }
    }

    public class JsBridge {
        JsBridge(Context c) {
        }

        /**
         * Runs the same success steps as onRealName with info_updated equal to 1, but is started
         * from page script.
         */
        @JavascriptInterface
        public void gmoCloseScreen() {
            SdkUtils.notifyLoginSuccess();
            WelcomeView.show(KyWebRealActivity.this, userName, "");
            KyWebRealActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(webView != null){
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            // Destroyed last, after the page is stopped and cleared, because the WebView must not
            // be used once destroyed.
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Consumes the first back press so the user cannot leave without the close button or
            // the page; repeat events from a held key still reach super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRealName(int code, RealBean realBeans) {
        // Only an info_updated value of exactly 1 counts as done; any other value keeps the user
        // here behind a confirm dialog.
        if (realBeans.getInfo_updated() == 1) {
            SdkUtils.notifyLoginSuccess();
            WelcomeView.show(this, userName, "");
            finish();
        } else {
            ConfirmDialog dialog = new ConfirmDialog(KyWebRealActivity.this, getString(ResultCodes.getStringId("ky_account_status")), getString(ResultCodes.getStringId("ky_real_hint")), getString(ResultCodes.getStringId("ky_confirm")), getString(ResultCodes.getStringId("ky_cancel")));
            dialog.setCallback(new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    logoutAndExit();
                }

                // Cancel does nothing and leaves the page open so the check can still be
                // completed.
                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
    }

    @Override
    public void loadDataFail(String msg) {
        showToast(msg);
    }

    private void logoutAndExit(){
        //移除数据
        UserInfoOperateUtil.deleteLoginUser();
        // Reset together with the stored user, before either callback runs.
        AnalyticsSdk.initialized = false;
        // Each callback is null-checked on its own; with none registered, only local state is
        // cleared and the activity finishes.
        if(Delegate.mLoginCallBack != null){
            Delegate.mLoginCallBack.onLoginChange();
        }
        FirebaseEvents.resumeTracking();
        if(Delegate.mLoginCallBack != null){
            Delegate.mLoginCallBack.exitGame();
        }
        finish();
    }
}
