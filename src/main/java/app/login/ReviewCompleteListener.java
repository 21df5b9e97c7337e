/*
 * Last step of LoginSdk.requestReview. When the launched review flow ends, the game's
 * GooglePlayCallBack gets OnCompleteListener whatever the task's outcome, since the task is not
 * checked.
 */
package app.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.security.inner.pnlcaoo.x;

class ReviewCompleteListener implements OnCompleteListener<Void> {
    final ReviewListener listener;

    ReviewCompleteListener(ReviewListener reviewListener) {
        this.listener = reviewListener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        listener.callback.OnCompleteListener();
    }
}
