// Stand-in for Google Play services' GoogleSignIn. It never reaches Google: any sign-in
// succeeds with the device account (setDeviceAccount; default "player@example.com").
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT = "stub_google_account";
    private static volatile String deviceAccount = "player@example.com";

    private GoogleSignIn() {
    }

    /** The account a sign-in returns; set by a test or the phone runner. */
    public static void setDeviceAccount(String name) {
        deviceAccount = name;
    }

    public static String getDeviceAccount() {
        return deviceAccount;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** Backs Auth.GoogleSignInApi: a successful result, whatever intent comes back. */
    public static GoogleSignInResult resultFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (name == null) {
            name = deviceAccount;
        }
        return new GoogleSignInResult(new GoogleSignInAccount(name),
                new Status(Status.SUCCESS, "signed in (stand-in)"));
    }
}
