package app.feedback.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.security.inner.pnlcaoo.x;

import vt.app.comm.base.BaseActivityView;

// Method bodies are dispatched through x by index.
public class FeedBackDialog extends BaseActivityView {
    /**
     * This static field outlives any one activity. While it is set, it keeps that dialog and its
     * activity reachable until it is cleared.
     */
    private static FeedBackDialog instance;
    int type;
    String message;

    LinearLayout layout;

    /**
     * With this constructor, message stays null.
     */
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
        // The cast throws ClassCastException if index 435 yields anything other than a
        // FeedBackDialog. Keep this index paired with this method.
        return (FeedBackDialog) x.l(435, activity, type);
    }

    public static void dismissAll() {
        x.v(436);
    }

    public void refresh() {
        x.v(437, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        x.v(438, this, savedInstanceState);
    }

    @Override
    public void onDismissDialog() {
        x.v(439, this);
    }

    @Override
    protected void onStart() {
        x.v(440, this);
    }
}
