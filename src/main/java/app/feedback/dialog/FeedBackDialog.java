/*
 * Hosts the customer-service feedback pages in a dialog window and tracks the one opened through
 * showDialog in the static instance. showDialog closes any tracked dialog before creating and
 * showing a new one. onCreate then builds an empty centered LinearLayout and calls refresh, which
 * picks the root page from type and loads it into that layout. onStart sizes the window to its
 * content and centers it. onDismissDialog clears the static reference only when it still points at
 * the dialog being closed.
 */
package app.feedback.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.security.inner.pnlcaoo.x;

import app.dialog.ViewHolder;
import app.feedback.ui.FeedBackListFragment;
import app.feedback.ui2.FaqHeaderView;
import app.feedback.ui2.FaqPage;
import app.feedback.ui2.FeedBackListPage;
import app.feedback.ui2.FindBackPage;
import vt.app.comm.base.BaseActivityView;

// Method bodies are dispatched through x by index.
public class FeedBackDialog extends BaseActivityView {
    /**
     * The dialog last opened by showDialog, or null once it is dismissed; shared by every caller
     * of the static methods.
     */
    private static FeedBackDialog instance;
    int type;
    String message;

    /**
     * Container the root page is loaded into; null until onCreate runs, so refresh depends on
     * onCreate having run first.
     */
    LinearLayout layout;

    public FeedBackDialog(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    public FeedBackDialog(Activity activity, int type, String message) {
        super(activity);
        this.type = type;
        this.message = message;
    }

    public static FeedBackDialog showDialog(Activity activity, int type) {
        // Closes the previously shown dialog first, so a second showDialog replaces the first
        // rather than stacking on it.
        dismissAll();
        instance = new FeedBackDialog(activity, type);
        instance.show();
        return instance;
    }

    public static void dismissAll() {
        if (instance != null) {
            FeedBackDialog dialog = instance;
            // Cleared before dismiss, so when onDismissDialog runs for this dialog its instance ==
            // this check fails and nothing more is cleared.
            instance = null;
            dialog.dismiss();
        }
    }

    public void refresh() {
        // The root page by type: 1 FAQ, 2 new request, 3 my requests, 4 feedback; any other type
        // the customer-service home, which leads to all of them.
        ViewHolder root;
        switch (type) {
            case 1: root = FaqPage.create(this); break;
            case 2: root = new FindBackPage(this); break;
            case 3: root = new FeedBackListPage(this); break;
            case 4: root = FeedBackListFragment.newInstance(this); break;
            default: root = FaqHeaderView.create(this);
        }
        // Called from onCreate once layout exists; the page chosen by type is loaded into that
        // layout.
        loadRootHolder(layout, root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        setContentView(layout);
        refresh();
    }

    @Override
    public void onDismissDialog() {
        super.onDismissDialog();
        // Clears only if the reference is still this dialog, so dismissing an older dialog after a
        // newer one was shown leaves the newer one tracked.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Done in onStart, after the content is set, so the window takes the size of its page and
        // sits in the middle of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }
}
