/*
 * Fragment view that hosts a web page inside a dialog. fillViewHolder inflates the layout at a
 * fixed size into the given holder, then calls initView. initView builds a WebView in code,
 * enables JavaScript and DOM storage, registers a bridge named androidJs, ties the progress bar to
 * load progress and loads the url. Page scripts call jsCallNative, which forwards to handleJson,
 * and onDestroyView detaches and tears down the WebView.
 */
package vt.app.pay.ui.web;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.dialog.DialogViewFactory;
import app.dialog.SupportDialog;
import app.util.ResultCodes;

import vt.app.comm.base.BaseFragmentView;

public class WebFragment extends BaseFragmentView {
    private static final int JS_CALL_BACK_OK = 0;
    private static final int JS_CALL_BACK_FAIL = 1;
    private static final int JS_CALL_BACK_BACK = 1005;
    private static final int JS_CALL_BACK_CLOSE = 1006;
    private static final String WEB_URL = "web_url";
    private String url = "";
    private ProgressBar mProgressBar;
    private WebView mWebView;
    private FrameLayout mWebContainer;
    SupportDialog mSupportDialog;

    public static WebFragment newInstance(SupportDialog supportDialog, String url, boolean isNone) {
        return new WebFragment(supportDialog, url, isNone);
    }

    public WebFragment(SupportDialog supportDialog, String url, boolean isNone) {
        super(supportDialog);
        this.mSupportDialog = supportDialog;
        this.url = url;
        this.is_none_next = isNone;
    }


    View web_fragment;

    @Override
    public void fillViewHolder(ViewGroup holder) {
        // Both sizes come from dimension resources looked up by name, in pixels, so the page keeps
        // that fixed size whatever the holder's size.
        int width = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_width"));
        int height = mContext.getResources().getDimensionPixelSize(ResultCodes.getDimenId("ky_dialog_height_kefu"));

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        // Must be set before initView, which finds the container and progress bar inside this
        // view.
        web_fragment = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_web_fragment"));
        holder.addView(web_fragment, layoutParams);
        initView();
    }

    private Boolean is_none_next;

    public void initView() {
        mWebContainer = web_fragment.findViewById(ResultCodes.getViewId("web_container_fl"));
        mProgressBar = web_fragment.findViewById(ResultCodes.getViewId("progressBar"));
        mWebView = new WebView(mContext);
        mWebContainer.addView(mWebView);
        WebSettings settings = mWebView.getSettings();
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
        // Page script reaches the bridge as window.androidJs.jsCallNative(json); only methods
        // marked @JavascriptInterface are visible to it.
        mWebView.addJavascriptInterface(new JSInterface(), "androidJs");
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app; the override adds nothing to the default.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // For example, progress 40 shows the bar at 40, 100 hides it, and a later load
                // below 100 shows it again.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
        Log.i("==========", url);
        mWebView.loadUrl(url);
    }


    public class JSInterface {
        @JavascriptInterface
        public void jsCallNative(String json) {
            handleJson(json);
        }
    }

    /**
     * Empty, so messages from the page are dropped unless a subclass overrides this.
     */
    public void handleJson(String json) {
    }

    /**
     * The WebView is removed from its parent first and destroyed last, since it cannot be used
     * after destroy. Stopping loading and turning JavaScript off beforehand keeps the page from
     * making further bridge calls during teardown.
     */
    public void onDestroyView() {
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }
}
