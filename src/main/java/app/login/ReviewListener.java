/*
 * Receives the ReviewInfo request started by LoginSdk.requestReview. On success it launches the
 * review flow on the stored Activity and hands the end of that flow to ReviewCompleteListener. On
 * failure the game's callback gets the ReviewException error code, or -1 when the exception is of
 * another kind or missing.
 */
package app.login;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.security.inner.pnlcaoo.x;

import vt.app.login.callback.GooglePlayCallBack;

class ReviewListener implements OnCompleteListener<ReviewInfo> {
    final ReviewManager manager;
    final Activity activity;
    final GooglePlayCallBack callback;

    ReviewListener(LoginSdk loginSdk, ReviewManager reviewManager, Activity activity2,
                   GooglePlayCallBack googlePlayCallBack) {
        this.manager = reviewManager;
        this.activity = activity2;
        this.callback = googlePlayCallBack;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // getResult is read only after a successful task, where the result is set.
            manager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(new ReviewCompleteListener(this));
        } else {
            Exception e = task.getException();
            callback.OnErrorListener(e instanceof ReviewException ? ((ReviewException) e).getErrorCode() : -1);
        }
    }
}
