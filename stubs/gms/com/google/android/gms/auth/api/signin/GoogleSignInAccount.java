// Stand-in for Google Play services' GoogleSignInAccount: the device account, with an id
// token "google:<account>" that names it.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String name;

    public GoogleSignInAccount(String name) {
        this.name = name;
    }

    public String getIdToken() {
        return "google:" + name;
    }

    public String getEmail() {
        return name;
    }

    public String getId() {
        return name;
    }

    public String getDisplayName() {
        int at = name.indexOf('@');
        return at > 0 ? name.substring(0, at) : name;
    }
}
