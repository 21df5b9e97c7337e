// Stand-in for the Facebook SDK's GameRequestDialog. No request is sent: show() reports the
// outcome set by setNextOutcome (default SUCCESS, with a request id and recipients) on the
// main looper.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameRequestDialog {
    private static final String TAG = "GameRequestDialog";
    private static volatile DialogOutcome nextOutcome = DialogOutcome.SUCCESS;
    private static volatile List<String> recipients = Collections.singletonList("friend-1");
    private static int requestCount;

    private FacebookCallback<Result> callback;

    /**
     * The activity is ignored here, while the SDK shows the request dialog on it; show() displays
     * nothing.
     */
    public GameRequestDialog(Activity activity) {
    }

    /** Outcome of the next show(); it falls back to SUCCESS after use. */
    public static void setNextOutcome(DialogOutcome outcome) {
        nextOutcome = outcome;
    }

    /** Recipients reported by a successful request (default: "friend-1"). */
    public static void setRecipients(List<String> ids) {
        recipients = Collections.unmodifiableList(new ArrayList<>(ids));
    }

    /**
     * The CallbackManager is ignored; the SDK routes the dialog result through it, but here show()
     * calls this callback directly.
     */
    public void registerCallback(CallbackManager callbackManager,
                                 FacebookCallback<Result> callback) {
        this.callback = callback;
    }

    public void show(GameRequestContent content) {
        Log.i(TAG, "show " + content);
        DialogOutcome outcome = nextOutcome;
        nextOutcome = DialogOutcome.SUCCESS;
        String requestId;
        synchronized (GameRequestDialog.class) {
            requestId = "request-" + (++requestCount);
        }
        List<String> to = recipients;
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<Result> cb = callback;
            if (cb == null) {
                return;
            }
            if (outcome == DialogOutcome.CANCEL) {
                cb.onCancel();
            } else if (outcome == DialogOutcome.ERROR) {
                cb.onError(new FacebookException("game request failed (stand-in)"));
            } else {
                cb.onSuccess(new Result(requestId, to));
            }
        });
    }

    public static final class Result {
        private final String requestId;
        private final List<String> recipients;

        public Result(String requestId, List<String> recipients) {
            this.requestId = requestId;
            this.recipients = recipients;
        }

        public String getRequestId() {
            return requestId;
        }

        public List<String> getRequestRecipients() {
            return recipients;
        }
    }
}
