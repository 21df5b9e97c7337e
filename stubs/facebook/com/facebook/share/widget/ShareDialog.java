// Stand-in for the Facebook SDK's ShareDialog. Nothing is posted anywhere: show() reports the
// outcome set by setNextOutcome (default SUCCESS, with a post id) on the main looper.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private static final String TAG = "ShareDialog";
    private static volatile DialogOutcome nextOutcome = DialogOutcome.SUCCESS;
    private static volatile ShareContent lastContent;
    private static int postCount;

    private final Activity activity;
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    /** Outcome of the next show(); it falls back to SUCCESS after use. */
    public static void setNextOutcome(DialogOutcome outcome) {
        nextOutcome = outcome;
    }

    /** The content of the last show(), static or not. */
    public static ShareContent getLastContent() {
        return lastContent;
    }

    public static void show(Activity activity, ShareContent content) {
        Log.i(TAG, "show " + content);
        lastContent = content;
    }

    public void registerCallback(CallbackManager callbackManager,
                                 FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareContent content) {
        show(activity, content);
        DialogOutcome outcome = nextOutcome;
        nextOutcome = DialogOutcome.SUCCESS;
        String postId;
        synchronized (ShareDialog.class) {
            postId = "post-" + (++postCount);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<Sharer.Result> cb = callback;
            if (cb == null) {
                return;
            }
            if (outcome == DialogOutcome.CANCEL) {
                cb.onCancel();
            } else if (outcome == DialogOutcome.ERROR) {
                cb.onError(new FacebookException("share failed (stand-in)"));
            } else {
                cb.onSuccess(new Sharer.Result(postId));
            }
        });
    }
}
