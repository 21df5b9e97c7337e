// Stand-in for Google Play services' GoogleSignInClient. The sign-in intent targets
// SignInStubActivity, which hands the same intent back as the result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(activity, SignInStubActivity.class);
        intent.putExtra(GoogleSignIn.EXTRA_ACCOUNT, GoogleSignIn.getDeviceAccount());
        return intent;
    }

    public Task<Void> signOut() {
        Log.i("GoogleSignInClient", "signOut");
        return Tasks.forResult(null);
    }
}
