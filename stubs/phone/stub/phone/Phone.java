// Stand-in for the phone (the device) and the game page, under Robolectric; see README.
package stub.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;
import com.yt.main.GDSQuanJ;
import com.yt.main.MainActivity;
import com.yt.main.XianShiManag;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.feedback.dialog.FeedBackDialog;
import app.login.social.FloatManager;
import app.util.ResultCodes;
import lib.sdk.core.util.ClickUtil;
import stub.server.SdkServer;

/**
 * Stand-in for the phone and the game page, under Robolectric: starts the SDK server stand-in and
 * a game page server on 127.0.0.1, starts the app, loads each page the app asks for (its files
 * through the app's WebViewClient, then page-finished), calls the page's bridge object and prints
 * what the app does: each javascript: call it sends to the page, toasts, dialogs, activities.
 */
public class Phone {
    private static SdkServer server;
    private static String pageBase;
    /**
     * The game page's files, by path; tests may add or change some.
     */
    public static final Map<String, String> pageFiles = Collections.synchronizedMap(new HashMap<String, String>());

    public final List<String> printed = new ArrayList<>();
    /**
     * The activities the app started, in order.
     */
    public final List<Intent> started = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    /**
     * The app's activities the phone runs when the app starts them (others are only recorded),
     * and the one running over the game.
     */
    private static final List<String> RUNS = List.of("vt.playstore.pay.PayCenterActivity");
    private ActivityController<?> over;
    private int seenCalls;
    private int seenToasts;
    private Dialog seenDialog;

    public static synchronized SdkServer server() {
        if (server == null) {
            try {
                // The phone's URL connections are OkHttp's, as on Android.
                URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient()));
            } catch (Error alreadySet) {
                // set by an earlier sandbox in this JVM
            }
            try {
                Application app = RuntimeEnvironment.getApplication();
                Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
                server = new SdkServer(String.valueOf(meta.get("ky_app_id")), meta.getString("ky_app_key"));
                server.start(0);
                startPageServer();
            } catch (PackageManager.NameNotFoundException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    private static void startPageServer() throws IOException {
        pageFiles.put("/game/appandroidqyzh2.html", "<html><head><script src=\"js/a_v3.min.js\"></script>"
                + "<script src=\"js/lib_v1.min.js\"></script></head><body>game</body></html>");
        pageFiles.put("/game/js/a_v3.min.js", "var a = 3;");
        pageFiles.put("/game/js/lib_v1.min.js", "var lib = 1;");
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", exchange -> {
            String body = pageFiles.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        page.start();
        pageBase = "http://127.0.0.1:" + page.getAddress().getPort();
    }

    /**
     * Starts the app with the game page root pointed at the page stand-in, and loads the page.
     */
    public MainActivity start() {
        server();
        // The SDK's server setting points at the server stand-in, on a port that was free.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("ky_server_url", server.baseUrl());
        GDSQuanJ.gurl = pageBase + "/game/";
        RecordingWebView.calls.clear();
        newProcess();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /**
     * A phone starts the app in a new process; Robolectric keeps some statics between runs (times
     * from a clock it sets back, the dialog and float ball of an app gone, the page-refresh flag),
     * so they are cleared here.
     */
    private static void newProcess() {
        try {
            Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
            Field customerService = FeedBackDialog.class.getDeclaredField("instance");
            customerService.setAccessible(true);
            customerService.set(null, null);
            Field floatBall = FloatManager.class.getDeclaredField("floatView");
            floatBall.setAccessible(true);
            floatBall.set(null, null);
            GDSQuanJ.sxhddlTag = false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The window on top: the dialog shown last of those still showing, else the activity's.
     */
    public View top() {
        Dialog dialog = topDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
    }

    /**
     * The windows on the phone's screen, oldest first: the activity's, the dialogs', and views the
     * app adds to the window manager itself (the float ball).
     */
    public List<View> windows() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity().getWindowManager());
        return windowManager.getViews();
    }

    public MainActivity activity() {
        return controller.get();
    }

    public WebView webView() {
        return XianShiManag.ggInst().wdview;
    }

    /**
     * Calls a method of the page's bridge object gdscjs, as the page's script does, on a thread
     * of its own; returns what it returns.
     */
    public Object page(String method, String... args) {
        Object bridge = shadowOf(webView()).getJavascriptInterface("gdscjs");
        Object[] result = new Object[1];
        Throwable[] failure = new Throwable[1];
        Thread js = new Thread(() -> {
            try {
                Class<?>[] types = new Class<?>[args.length];
                java.util.Arrays.fill(types, String.class);
                Method m = bridge.getClass().getMethod(method, types);
                result[0] = m.invoke(bridge, (Object[]) args);
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        js.start();
        try {
            js.join(10000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (failure[0] != null) {
            throw new IllegalStateException(method, failure[0]);
        }
        if (result[0] != null) {
            print("page< " + method + " = " + result[0]);
        }
        settle();
        return result[0];
    }

    /**
     * The dialog on top: the last shown that still shows (a closed spinner may be the latest), or
     * null.
     */
    public static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    public void back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        settle();
    }

    /**
     * The top window's first view with that id name, after a layout pass (so list rows exist);
     * else the first on a window that lets the touches around it through (the float ball).
     */
    public View find(String idName) {
        View top = top();
        android.util.DisplayMetrics screen = top.getResources().getDisplayMetrics();
        top.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
        int id = top.getResources().getIdentifier(idName, "id", activity().getPackageName());
        View view = top.findViewById(id);
        for (View window : windows()) {
            if (view == null && (((WindowManager.LayoutParams) window.getLayoutParams()).flags
                    & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0) {
                view = window.findViewById(id);
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + texts(top));
        }
        return view;
    }

    /**
     * Taps the top window's first view with that id name.
     */
    public void tap(String idName) {
        find(idName).performClick();
        settle();
    }

    /**
     * A finger touches the game page and lifts: a down and an up through the activity.
     */
    public void touch() {
        long now = SystemClock.uptimeMillis();
        activity().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        settle();
    }

    /**
     * Types text into the top window's field with that id name, in place of what it held.
     */
    public void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
        settle();
    }

    /**
     * Lets the phone's clock run on by ms.
     */
    public void waitFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
        settle();
    }

    /**
     * Runs the main thread until the app is quiet: no request in flight and nothing due.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                    | report();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 20 : 5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Prints what the app did since the last look; loads a page the app asked for. True when
     * there was something.
     */
    private boolean report() {
        boolean any = false;
        while (seenCalls < RecordingWebView.calls.size()) {
            String call = RecordingWebView.calls.get(seenCalls++);
            any = true;
            if (call.startsWith("javascript:")) {
                print("js> " + call);
            } else {
                print("load> " + call);
                loadPage(call);
            }
        }
        if (ShadowToast.shownToastCount() > seenToasts) {
            seenToasts = ShadowToast.shownToastCount();
            print("toast> " + ShadowToast.getTextOfLatestToast());
            any = true;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != seenDialog && dialog.isShowing()) {
            seenDialog = dialog;
            print("dialog> " + dialog.getClass().getName() + " " + texts(dialog.getWindow().getDecorView()));
            any = true;
        }
        Intent started = controller == null ? null : shadowOf(activity()).getNextStartedActivity();
        if (started != null) {
            this.started.add(started);
            print("activity> " + started);
            any = true;
            if (started.getComponent() != null && RUNS.contains(started.getComponent().getClassName())) {
                controller.pause();
                try {
                    over = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                            .asSubclass(android.app.Activity.class), started).setup();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (over != null && over.get().isFinishing()) {
            // it closed: the game is in front again
            over.pause().stop().destroy();
            over = null;
            controller.resume();
            any = true;
        }
        return any;
    }

    /**
     * The page's own files come through the app's WebViewClient, as a WebView asks for them; then
     * the page has finished loading.
     */
    private void loadPage(String url) {
        WebView web = webView();
        String html = fetch(web, url);
        Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(html == null ? "" : html);
        while (src.find()) {
            String file = Uri.parse(url).buildUpon().path(Uri.parse(url).getPath().replaceAll("[^/]*$", "") + src.group(1))
                    .clearQuery().build().toString();
            print("file> " + file + (fetch(web, file) == null ? " missing" : ""));
        }
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    private String fetch(WebView web, String url) {
        WebResourceResponse response = shadowOf(web).getWebViewClient().shouldInterceptRequest(web, new Request(url));
        try {
            InputStream in = response != null ? response.getData()
                    : new java.net.URL(url).openStream();
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The visible texts of a window, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public void screen() {
        print("screen> " + texts(top()));
    }

    private void print(String line) {
        printed.add(line);
        System.out.println(line);
    }

    /**
     * The JavaScript calls the app sent to the page, in order.
     */
    public List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (String call : new ArrayList<>(RecordingWebView.calls)) {
            if (call.startsWith("javascript:")) {
                scripts.add(call);
            }
        }
        return scripts;
    }

    public List<String> loads() {
        List<String> loads = new ArrayList<>();
        for (String call : new ArrayList<>(RecordingWebView.calls)) {
            if (!call.startsWith("javascript:")) {
                loads.add(call);
            }
        }
        return loads;
    }

    /**
     * A GET from the main frame or a page file, as a WebView hands it to its client.
     */
    public static class Request implements WebResourceRequest {
        private final Uri url;

        public Request(String url) {
            this.url = Uri.parse(url);
        }

        @Override
        public Uri getUrl() {
            return url;
        }

        @Override
        public boolean isForMainFrame() {
            return false;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return new HashMap<>();
        }
    }
}
