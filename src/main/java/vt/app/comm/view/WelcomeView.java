package vt.app.comm.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.util.ResultCodes;

/**
 * Short "welcome, name" note after login. It is a toast on the application context, because
 * callers finish the activity right after (KyWebRealActivity) and may call from a non-UI thread.
 */
public class WelcomeView {

    /**
     * extra, when not empty, is added after the name.
     */
    public static void show(Activity activity, String name, String extra) {
        String text = TextUtils.isEmpty(extra) ? name : name + " " + extra;
        showWelcome(activity, text);
    }

    static void showWelcome(Context context, final String name) {
        final Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String text = TextUtils.isEmpty(name) ? appContext.getString(ResultCodes.getStringId("ky_view_welcome_plain"))
                        : appContext.getString(ResultCodes.getStringId("ky_view_welcome"), name);
                Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
