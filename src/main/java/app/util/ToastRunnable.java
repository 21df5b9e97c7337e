package app.util;

import android.content.Context;

import com.security.inner.pnlcaoo.x;

final class ToastRunnable implements Runnable {
    final Context context;
    final String content;

    /**
     * Context and content are final and fixed at construction, so run() always uses the values
     * given here.
     */
    ToastRunnable(Context context, String str) {
        this.context = context;
        this.content = str;
    }

    @Override
    public void run() {
        x.v(341, this);
    }
}
