/*
 * Lazily created single factory that inflates a layout resource into a view not yet attached to
 * any parent, for a dialog page to add.
 */
package app.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.security.inner.pnlcaoo.x;

public class DialogViewFactory {
    private static volatile DialogViewFactory instance = null;
    
    private DialogViewFactory() {
    }
    
    public static DialogViewFactory getInstance() {
        if (instance == null) {
            synchronized (DialogViewFactory.class) {
                // Rechecked under the lock so two threads that both saw null build only one.
                if (instance == null) {
                    instance = new DialogViewFactory();
                }
            }
        }
        return instance;
    }
    
    public View createView(Activity context, int resourceId) {
        // Inflated without a parent: the caller adds the view with its own LayoutParams.
        return LayoutInflater.from(context).inflate(resourceId, null);
    }
}
