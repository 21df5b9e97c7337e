/*
 * Lazily created singleton that keeps at most one FloatView in a static field: show and
 * showWithCallback build one only when none exists, dismiss releases and clears it, and collapse
 * forwards to it when present.
 */
package app.login.social;

import android.content.Context;

import com.security.inner.pnlcaoo.x;

import vt.app.login.view.FloatView;

public class FloatManager {
    private static FloatManager instance;
    private static FloatView floatView;

    private FloatManager() {
    }

    public static FloatManager getInstance() {
        if (instance == null) {
            instance = new FloatManager();
        }
        return instance;
    }


    private void attachFloat(Context context, FloatView.FloatClickListener callback) {
        floatView = new FloatView(context, callback);
    }


    /**
     * Does nothing if a view already exists, so the first Context wins and later calls keep the
     * old view; no click listener is attached.
     */
    public synchronized void show(Context context) {
        if (floatView == null) {
            attachFloat(context, null);
        }
    }


    /**
     * Clearing the field after release is what lets the next show or showWithCallback build a
     * fresh view.
     */
    public synchronized void dismiss() {
        if (floatView != null) {
            floatView.release();
            floatView = null;
        }
    }

    /**
     * Collapses an open panel back to the edge icon.
     */
    public synchronized void collapse() {
        if (floatView != null) {
            floatView.showIfHidden();
        }
    }

    /**
     * Like show but attaches the listener; if a view already exists the callback is ignored, so
     * call dismiss first to change it.
     */
    public synchronized void showWithCallback(Context context, FloatView.FloatClickListener callback) {
        if (floatView == null) {
            attachFloat(context, callback);
        }
    }
}
