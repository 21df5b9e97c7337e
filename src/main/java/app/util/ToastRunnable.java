/*
 * Run on the main thread by ToastUtil.showToast's handler, it shows content in the toast shared
 * through ToastUtil.toast.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import com.security.inner.pnlcaoo.x;

final class ToastRunnable implements Runnable {
    final Context context;
    final String content;

    ToastRunnable(Context context, String str) {
        this.context = context;
        this.content = str;
    }

    @Override
    public void run() {
        // One shared toast: created on first use, afterwards only its text changes.
        if (ToastUtil.toast == null) {
            // The application context keeps the shared toast from holding on to the first caller's
            // Activity.
            ToastUtil.toast = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT);
        } else {
            ToastUtil.toast.setText(content);
        }
        ToastUtil.toast.show();
    }
}
