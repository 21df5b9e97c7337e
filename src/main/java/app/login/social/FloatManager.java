package app.login.social;

import android.content.Context;

import com.security.inner.pnlcaoo.x;

import vt.app.login.view.FloatView;

/**
 * Both fields are static, so at most one FloatView is referenced per process, whichever
 * FloatManager holds it.
 */
public class FloatManager {
    private static FloatManager instance;
    private static FloatView floatView;

    private FloatManager() {
    }

    public static FloatManager getInstance() {
        // All work goes to native x. The integer picks which native routine runs.
        return (FloatManager) x.l(765);
    }


    private void attachFloat(Context context, FloatView.FloatClickListener callback) {
        x.v(766, this, context, callback);
    }


    /**
     * show, dismiss and showWithCallback are synchronized on this instance, so they never run at
     * the same time on it.
     */
    public synchronized void show(Context context) {
        x.v(767, this, context);
    }


    public synchronized void dismiss() {
        x.v(768, this);
    }

    public synchronized void showWithCallback(Context context, FloatView.FloatClickListener callback) {
        x.v(769, this, context, callback);
    }
}
