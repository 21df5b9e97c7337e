package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.security.inner.pnlcaoo.x;

public class ToastUtil {
    /**
     * Both fields are static, so one handler and one toast are shared by every caller in the
     * process. toast is package-private so that ToastRunnable can create it on the main thread.
     */
    private static Handler handler;
    static Toast toast;

    /**
     * Callable from any thread: the toast is shown on the main thread.
     */
    public static void showToast(Context context, String content){
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new ToastRunnable(context, content));
    }
}
