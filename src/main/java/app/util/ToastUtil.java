package app.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.security.inner.pnlcaoo.x;

public class ToastUtil {
    /**
     * Both fields are static, so one handler and one toast are shared by every caller in the
     * process.
     */
    private static Handler handler;
    private static Toast toast;

    static Toast access$3700() {
        return (Toast) x.l(342);
    }

    public static void showToast(Context context, String content){
        x.v(343, context, content);
    }
}
