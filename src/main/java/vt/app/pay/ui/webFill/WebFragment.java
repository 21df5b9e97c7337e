/*
 * Shows a web page inside a view holder supplied by BaseFragmentView: fillViewHolder inflates the
 * ky_web_fragment layout into the holder, and initView builds a WebView into it and loads the url
 * given to the constructor. A progress bar follows the load progress. An object registered as
 * "androidJs" lets page scripts call jsCallNative, which hands the string to handleJson.
 * onDestroyView takes the WebView out of its parent and destroys it; it does nothing if initView
 * never ran.
 */
package vt.app.pay.ui.webFill;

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

/**
 * Web frag
 */
public class WebFragment extends BaseFragmentView {
    private static final String WEB_URL = "web_url";
    private String url = "";
    private static final int JS_CALL_BACK_OK = 0;
    private static final int JS_CALL_BACK_FAIL = 1;
    private static final int JS_CALL_BACK_BACK = 1005;
    private static final int JS_CALL_BACK_CLOSE = 1006;

    private FrameLayout mWebContainer;
    private WebView mWebView;
    private ProgressBar mProgressBar;


    private Boolean is_none_next;

    /**
     * Passes its arguments straight to the constructor; the url is not loaded until the base class
     * calls fillViewHolder.
     */
    public static WebFragment newInstance(SupportDialog supportDialog, String url, boolean is_none_next) {
        return new WebFragment(supportDialog, url, is_none_next);
    }

    SupportDialog mSupportDialog;

    public WebFragment(SupportDialog supportDialog, String url, boolean is_none_next) {
        super(supportDialog);
        mSupportDialog = supportDialog;
        this.url = url;
        this.is_none_next = is_none_next;

    }

    View web_fragment;

    @Override
    public void fillViewHolder(ViewGroup viewHolder) {
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Built with mContext from the base class; initView later finds web_container_fl and
        // progressBar inside this view.
        web_fragment = DialogViewFactory.getInstance().createView(mContext, ResultCodes.getLayoutId("ky_web_fragment"));
        viewHolder.addView(web_fragment, params);
        // Must come after web_fragment is assigned, because initView looks up its views in
        // web_fragment.
        initView();
    }

    public void initView() {
        mWebContainer = web_fragment.findViewById(ResultCodes.getViewId("web_container_fl"));
        mProgressBar = web_fragment.findViewById(ResultCodes.getViewId("progressBar"));
        // The WebView is made in code and added to the container, so onDestroyView can detach and
        // destroy it on its own.
        mWebView = new WebView(mContext);
        mWebContainer.addView(mWebView);
        WebSettings webSettings = mWebView.getSettings();
        //让WebView支持JS
        webSettings.setJavaScriptEnabled(true);
        //让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //提高网页渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //是否在WebView内部缩放
        webSettings.setBuiltInZoomControls(false);
        // Pages that use localStorage or sessionStorage need DOM storage turned on.
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBlockNetworkImage(false);
        // LOAD_DEFAULT uses the cache as the HTTP cache headers allow.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setNeedInitialFocus(false);

        //添加Js到java
        mWebView.addJavascriptInterface(new JSInterface(), "androidJs");
        // With a WebViewClient set, links the page follows load in this WebView and are not handed
        // to another app.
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
                //设置显示加载进度
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    // Any value below 100 shows the bar at that value; for example 40 shows it 40%
                    // full, and 100 hides it.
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

    public void handleJson(String json) {

    }


    /**
     * The WebView is taken off its parent before destroy(), and loading and JavaScript are stopped
     * first, so the page can't keep running after the view is gone.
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
