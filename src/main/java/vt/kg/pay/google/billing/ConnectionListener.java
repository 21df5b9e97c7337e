/*
 * Keeps BillingManager's connected flag in step with the billing service and passes the setup
 * response code on to its billing listener.
 */
package vt.kg.pay.google.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.security.inner.pnlcaoo.x;

/**
 * Connection-state callbacks for BillingClient.startConnection. Each of the two events goes to
 * native code under its own index.
 */
class ConnectionListener implements BillingClientStateListener {
    final BillingManager this$0;

    ConnectionListener(BillingManager manager) {
        this$0 = manager;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The flag stays false until a later setup finishes with OK.
        BillingManager.setConnected(this$0, false);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any code other than OK leaves the flag false; it is set before the listener is told, so
        // the listener already sees the new state.
        BillingManager.setConnected(this$0, billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
        BillingManager.getBillingListener(this$0).onBillingClientSetupFinished(billingResult.getResponseCode());
    }
}
