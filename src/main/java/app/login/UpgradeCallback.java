/*
 * Receives the app-info reply of LoginSdk.checkUpgrade(activity) and passes a successful reply
 * back to checkUpgrade(response, activity), which decides whether to show the upgrade dialog.
 */
package app.login;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import app.net.callback.TypedCallback;
import vt.app.comm.entity.config.AppUpgradeInfo;

class UpgradeCallback extends TypedCallback<AppUpgradeInfo> {
    final LoginSdk sdk;
    final Activity activity;

    UpgradeCallback(LoginSdk sdk, Class<AppUpgradeInfo> responseClass, Activity activity) {
        super(responseClass);
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void onError(Response<AppUpgradeInfo> response) {
        // No upgrade notice when the check fails; the game goes on.
    }

    @Override
    public void onSuccess(Response<AppUpgradeInfo> response) {
        // A reply with no data, or with a version no newer than the installed one, shows nothing.
        sdk.checkUpgrade(response, activity);
    }
}
