// Part of the Google sign-in stand-in: answers the sign-in intent at once with RESULT_OK and
// the same intent. Only needed on a device, where the app manifest must declare it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInStubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
