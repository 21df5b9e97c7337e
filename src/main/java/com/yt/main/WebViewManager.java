package com.yt.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewManager {
	private static WebViewManager sInstance;
	/**
	 * Created on first call and reused afterwards, so every getInstance() caller shares one WebView and
	 * one load counter.
	 */
	public static WebViewManager getInstance() {
		if(sInstance==null){
			sInstance=new WebViewManager();
		}
		return sInstance;
	}
	/**
	 * A no-argument Handler binds to the Looper of the thread that builds the instance, so the
	 * first getInstance() call must come from a thread with a Looper, normally the main thread.
	 */
	Handler renderHandler = new Handler();
	public WebView wdview = null;
	public static boolean pageError;
	public int loadCount=0;
    private boolean isPaused=false;
    public void initView(final Activity activity) {
        activity.setContentView(R.layout.glaydouts);
        wdview =  (WebView)activity.findViewById(R.id.webgviewd);
        // Registered before any loadUrl, because an injected object only appears in pages loaded
        // after this call.
        wdview.addJavascriptInterface(new GameJsBridge(), "gdscjs");
		wdview.setWebViewClient(new GameWebViewClient());
		WebSettings settings = wdview.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setAllowUniversalAccessFromFileURLs(false);
		// 允许自动播放音频
		settings.setMediaPlaybackRequiresUserGesture(false);
		// 允许在js端触发window.open
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		// 允许本地文件之间互访
		settings.setAllowFileAccess(true);
		//启用本地WEB缓存
		settings.setDomStorageEnabled(true);
		// Together with clearCache(true) below and the timestamp in the page URL, each load
		// fetches fresh content.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);				   
        wdview.setWebChromeClient(new WebChromeClient());
        wdview.clearCache(true);
        AndroidBug5497Workaround.assistActivity(activity);
    }
	
	public void loadGameUrl() {
		loadCount++;
		// Stays false until onPageLoaded hands the page its startup data, so scheduleRenderCheck posts
		// nothing while a page is still loading.
		AppGlobals.jsCanCall=false;
		pageError = false;
		// The millisecond timestamp makes every URL distinct. gameUrl is joined without a separator,
		// so it must end with one.
		String url = "appandroidqyzh2.html?t="+Calendar.getInstance().getTimeInMillis();
		String finalUrl = AppGlobals.gameUrl + url;
		if(wdview!=null){
			wdview.loadUrl(finalUrl);
		}
		AppGlobals.gameGEntSSuc = true;
	}

    public void onPageLoaded() {
		// WebView calls must run on the thread that owns the view, and this method may be called
		// from another thread.
		AppGlobals.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("shipeigaodu",AppGlobals.statusBarHeight);
					jsonObject.put("archtype", AppGlobals.archtype);
					jsonObject.put("bundlever", 20240205);
					// Count of loadGameUrl calls: 1 on the first load, 2 after one reloadGameUrl
					// reload.
					jsonObject.put("denlucs", getInstance().loadCount);
					String msg = "javascript:jsdyjsandroidjryx('" + jsonObject.toString() + "')";
					Log.e(AppGlobals.logTag,msg);
					getInstance().runScript(msg);
					// Set only after the script is dispatched; a JSONException leaves it false.
					AppGlobals.jsCanCall = true;
				} catch (JSONException e) {
					e.printStackTrace();
				}
            }
        });
    }

    public void reloadGameUrl() {
        AppGlobals.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadGameUrl();
            }
        }
        );
    }

    private void scheduleRenderCheck() {
        if(AppGlobals.jsCanCall) {
            renderHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because onPause may arrive during the 100 ms delay.
                    if(getInstance().isPaused){
						return;
					}

                    if(null != wdview ) {
                        int stat = wdview.getVisibility();
						Log.e(AppGlobals.logTag,"getVisibility==>"+stat);

                        String url = "javascript:renderDead()";
						Log.e(AppGlobals.logTag,url);
                        getInstance().runScript(url);
                    }
                }
            }
            ,100);
        }
    }

    public void onDestroy() {
        if(null != wdview) {
            wdview.destroy();
            // The next activity's initView sets its own view; scripts meanwhile are dropped.
            wdview = null;
        }
    }

    public void onResume() {
		// Cleared before scheduling, otherwise the delayed check would return at once.
		isPaused=false;
		if(null != wdview) {
            wdview.onResume();
        }
        scheduleRenderCheck();
    }

    public void onPause() {
		isPaused=true;
        if(null != wdview) {
            wdview.onPause();
        }
    }

    public void pauseAndResume() {
        AppGlobals.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(null != getInstance().wdview ) {
                    getInstance().wdview.onPause();
                    // Built inside run() on the UI thread, so it posts back to the main Looper.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(null != getInstance().wdview ) {
                                getInstance().wdview.onResume();
                            }
                        }
                    },100);
                }
            }
        });
    }
	/**
	 * Runs the specified JavaScript asynchronously.
	 * 
	 * @param scriptToRun
	 *            The script to run.
	 */
	public void runScript(String scriptToRun) {
		if(wdview!=null){
			// The result is ignored, and with no view the script is dropped.
			wdview.evaluateJavascript(scriptToRun, new ValueCallback<String>() {
				@Override
				public void onReceiveValue(String s) {
				}
			});
		}
	}

	public void openExternal(final String openUrl) {
		AppGlobals.mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Uri uri = Uri.parse(openUrl);
				// If no installed app handles the URI, startActivity throws
				// ActivityNotFoundException, and nothing opens.
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					AppGlobals.mainActivity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Log.e(AppGlobals.logTag, "no app for " + openUrl);
				}
			}
		});
	}

	public void removeLoading(){
	}
}
