/*
 * Handles the buttons of the upgrade dialog built in LoginSdk.checkUpgrade. Confirm opens the
 * reply's url with ACTION_VIEW, using the same response object the dialog was built from.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lzy.okgo.model.Response;
import com.security.inner.pnlcaoo.x;

import app.sdk.common.config.ConfirmCallback;
import vt.app.comm.entity.config.AppUpgradeInfo;
import vt.app.comm.view.UpgradeDialog;

class UpgradeDialogListener implements ConfirmCallback {
    final Activity activity;
    /**
     * Kept as a raw Response, so onConfirm casts the body back to AppUpgradeInfo.
     */
    final Response response;
    final UpgradeDialog dialog;

    UpgradeDialogListener(LoginSdk loginSdk, Activity activity,
                          Response<AppUpgradeInfo> response,
                          UpgradeDialog customDialog) {
        this.activity = activity;
        this.response = response;
        this.dialog = customDialog;
    }

    @Override
    public void onCancel() {
        // A forced notice cannot be closed, so only an optional one gets here: the game goes on.
    }

    @Override
    public void onConfirm() {
        AppUpgradeInfo info = ((AppUpgradeInfo) response.body()).getData();
        // ACTION_VIEW lets the system pick the app for the url, e.g. a browser for an http link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
    }
}
