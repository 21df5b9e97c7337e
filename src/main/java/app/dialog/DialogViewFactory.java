package app.dialog;

import android.app.Activity;
import android.view.View;

import com.security.inner.pnlcaoo.x;

public class DialogViewFactory {
    /**
     * Volatile so a write from one thread is visible to others.
     */
    private static volatile DialogViewFactory instance = null;
    
    /**
     * Private, so instances come only from getInstance.
     */
    private DialogViewFactory() {
    }
    
    public static DialogViewFactory getInstance() {
        return (DialogViewFactory) x.l(97);
    }
    
    public View createView(Activity context, int resourceId) {
        return (View) x.l(98, this, context, resourceId);
    }
}
