// Stand-in for the phone (the device) and the game page, under Robolectric; see README.
package stub.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.facebook.share.widget.DialogOutcome;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.yt.main.AppGlobals;
import com.yt.main.MainActivity;
import com.yt.main.WebViewManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.feedback.dialog.FeedBackDialog;
import app.login.social.FloatManager;
import app.login.social.ImageLoader;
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
     * The app's activities running over the game (those its manifest declares; others are only
     * recorded), last on top, each with the request code it was started for (-1: none).
     */
    private final List<ActivityController<?>> over = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int offline;
    private byte[] gallery;
    private int galleryItems;
    private boolean gameFinished;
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
        AppGlobals.gameUrl = pageBase + "/game/";
        // The phone's own device id; it stays when the app starts again.
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, SdkServer.randomHex(8));
        }
        RecordingWebView.calls.clear();
        seenCalls = 0;
        gameFinished = false;
        newProcess();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /**
     * The app starts again on the same phone: its activities and windows end with the old process,
     * its storage stays.
     */
    public void restart() {
        topController().pause();
        for (int i = over.size() - 1; i >= 0; i--) {
            over.get(i).stop().destroy();
        }
        over.clear();
        requestCodes.clear();
        controller.stop().destroy();
        ShadowDialog.reset();
        ShadowWindowManagerImpl.reset();
        seenDialog = null;
        start();
    }

    /**
     * A phone starts the app in a new process; Robolectric keeps some statics between runs (times
     * from a clock it sets back, the dialog and float ball of an app gone, the game page's view
     * and its flags, the float panel's icons), so they are cleared here.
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
            Field page = WebViewManager.class.getDeclaredField("sInstance");
            page.setAccessible(true);
            page.set(null, null);
            AppGlobals.skipNextLogin = false;
            AppGlobals.jsCanCall = false;
            Field icons = ImageLoader.class.getDeclaredField("bitmapCache");
            icons.setAccessible(true);
            ((Map<?, ?>) icons.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The window on top: the one shown last of those still showing (the activities', the dialogs',
     * the popups'), leaving out windows that let the touches around them through (the float ball).
     */
    public View top() {
        View top = null;
        for (View window : windows()) {
            if (window.getVisibility() == View.VISIBLE && !passesTouches(window)) {
                top = window;
            }
        }
        return top;
    }

    private static boolean passesTouches(View window) {
        return (((WindowManager.LayoutParams) window.getLayoutParams()).flags
                & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0;
    }

    private ActivityController<?> topController() {
        return over.isEmpty() ? controller : over.get(over.size() - 1);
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
        return WebViewManager.getInstance().wdview;
    }

    /**
     * Calls a method of the page's bridge object gdscjs, as the page's script does, on a thread
     * of its own; returns what it returns.
     */
    public Object page(String method, String... args) {
        return call(shadowOf(webView()).getJavascriptInterface("gdscjs"), method, args);
    }

    /**
     * Calls a method of the script objects of the WebView in the window on top, as that page's
     * script does; returns what it returns.
     */
    public Object web(String method, String... args) {
        List<View> webs = views(view -> view instanceof WebView);
        for (View web : webs) {
            for (Object bridge : ((RecordingWebView) Shadow.extract(web)).interfaces.values()) {
                for (Method m : bridge.getClass().getMethods()) {
                    if (m.getName().equals(method) && m.getParameterCount() == args.length
                            && m.isAnnotationPresent(JavascriptInterface.class)) {
                        return call(bridge, method, args);
                    }
                }
            }
        }
        throw new IllegalArgumentException("no script method " + method + " on " + webs);
    }

    private Object call(Object bridge, String method, String... args) {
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

    /**
     * Presses the back key on the window on top.
     */
    public void back() {
        View top = top();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    public View find(String idName) {
        return find(idName, 1);
    }

    /**
     * The top window's n-th (from 1) view with that id name, else the float ball's.
     */
    public View find(String idName, int n) {
        int id = activity().getResources().getIdentifier(idName, "id", activity().getPackageName());
        List<View> views = views(view -> view.getId() == id);
        if (views.size() < n) {
            throw new IllegalArgumentException("no view " + idName + (n > 1 ? " " + n : "") + " on " + texts(top()));
        }
        return views.get(n - 1);
    }

    /**
     * The top window's views that pass the test, in layout order, after a layout pass (so list
     * rows exist); else those on a window that lets the touches around it through (the float ball).
     */
    private List<View> views(Predicate<View> test) {
        View top = top();
        android.util.DisplayMetrics screen = top.getResources().getDisplayMetrics();
        top.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
        List<View> views = new ArrayList<>();
        collect(top, test, views);
        for (View window : windows()) {
            if (views.isEmpty() && passesTouches(window)) {
                collect(window, test, views);
            }
        }
        return views;
    }

    private static void collect(View view, Predicate<View> test, List<View> into) {
        if (test.test(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, into);
            }
        }
    }

    public void tap(String idName) {
        tap(idName, 1);
    }

    /**
     * Taps the top window's n-th (from 1) view with that id name.
     */
    public void tap(String idName, int n) {
        find(idName, n).performClick();
        settle();
    }

    /**
     * Taps the clickable view on top that shows this text: the text itself or the row around it.
     */
    public void press(String text) {
        List<View> views = views(view -> view.isShown() && view instanceof TextView
                && text.contentEquals(((TextView) view).getText()));
        if (views.isEmpty()) {
            throw new IllegalArgumentException("no \"" + text + "\" on " + texts(top()));
        }
        View view = views.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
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
     * Types text into the top window's field with that id name, in place of what it held; $code
     * stands for the last verification code the server sent.
     */
    public void type(String idName, String text) {
        ((TextView) find(idName)).setText(text.replace("$code", server.lastCode()));
        settle();
    }

    /**
     * The device account the sign-in stand-ins (Google, Facebook, Twitter) sign in with.
     */
    public static void account(String name) {
        GoogleSignIn.setDeviceAccount(name);
        LoginManager.setDeviceAccount(name);
        TwitterAuthClient.setDeviceAccount(name);
    }

    /**
     * The user cancels the next Facebook share and the next game request.
     */
    public static void cancel() {
        ShareDialog.setNextOutcome(DialogOutcome.CANCEL);
        GameRequestDialog.setNextOutcome(DialogOutcome.CANCEL);
    }

    /**
     * The phone's gallery holds the picture in that file; the app's next picture pick gets it.
     */
    public void photo(String file) throws IOException {
        gallery = Files.readAllBytes(Paths.get(file));
    }

    /**
     * The next loads of the game page fail, as with no network.
     */
    public void offline(int loads) {
        offline = loads;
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
        ShadowActivity.IntentForResult next = controller == null ? null : shadowOf(activity()).getNextStartedActivityForResult();
        if (next != null) {
            started.add(next.intent);
            print("activity> " + next.intent);
            any = true;
            if (declared(next.intent)) {
                topController().pause();
                try {
                    over.add(Robolectric.buildActivity(Class.forName(next.intent.getComponent().getClassName())
                            .asSubclass(Activity.class), next.intent).setup());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                requestCodes.add(next.requestCode);
            } else if (Intent.ACTION_PICK.equals(next.intent.getAction()) && gallery != null) {
                // the gallery answers with its picture, which the phone's content resolver opens
                Uri picture = Uri.parse("content://media/external/images/media/" + ++galleryItems);
                shadowOf(activity().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(gallery));
                gallery = null;
                shadowOf(topController().get()).callOnActivityResult(next.requestCode, Activity.RESULT_OK,
                        new Intent().setData(picture));
            }
        }
        while (!over.isEmpty() && topController().get().isFinishing()) {
            // it closed: the one below is in front again, with the result when it asked for one
            ActivityController<?> done = over.remove(over.size() - 1);
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            done.pause();
            print("finish> " + done.get().getClass().getName());
            if (requestCode >= 0) {
                shadowOf(topController().get()).callOnActivityResult(requestCode,
                        shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
            topController().resume();
            done.stop().destroy();
            any = true;
        }
        if (controller != null && activity().isFinishing() && !gameFinished) {
            gameFinished = true;
            print("finish> " + activity().getClass().getName());
            any = true;
        }
        return any;
    }

    /**
     * An activity of the app's manifest.
     */
    private boolean declared(Intent intent) {
        try {
            return intent.getComponent() != null
                    && activity().getPackageManager().getActivityInfo(intent.getComponent(), 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The page's own files come through the app's WebViewClient, as a WebView asks for them; then
     * the page has finished loading.
     */
    private void loadPage(String url) {
        WebView web = webView();
        if (offline > 0) {
            offline--;
            print("error> " + url + " net::ERR_INTERNET_DISCONNECTED");
            // as a WebView tells of a failed load: the error, then the page has finished
            shadowOf(web).getWebViewClient().onReceivedError(web, new Request(url, true), new WebResourceError() {
                @Override
                public int getErrorCode() {
                    return WebViewClient.ERROR_HOST_LOOKUP;
                }

                @Override
                public CharSequence getDescription() {
                    return "net::ERR_INTERNET_DISCONNECTED";
                }
            });
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            return;
        }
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

    /**
     * Prints the visible texts of the window on top, and the page of each WebView on it.
     */
    public void screen() {
        print("screen> " + texts(top()));
        for (View web : views(view -> view instanceof WebView && view.isShown())) {
            print("web> " + ((WebView) web).getUrl());
        }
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
        private final boolean mainFrame;

        public Request(String url) {
            this(url, false);
        }

        public Request(String url, boolean mainFrame) {
            this.url = Uri.parse(url);
            this.mainFrame = mainFrame;
        }

        @Override
        public Uri getUrl() {
            return url;
        }

        @Override
        public boolean isForMainFrame() {
            return mainFrame;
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
