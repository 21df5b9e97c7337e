package vt.kg.pay.google.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.security.inner.pnlcaoo.x;

/**
 * A second connection listener with its own native indices, so its setup and disconnect handling
 * can differ from ConnectionListener.
 */
class ReconnectionListener implements BillingClientStateListener {
    final BillingManager this$0;

    ReconnectionListener(BillingManager manager) {
        this$0 = manager;
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingManager.setConnected(this$0, false);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingManager.setConnected(this$0, billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
    }
}
