/*
 * Forwards the result of an acknowledge call started by BillingManager.acknowledgePurchase to the
 * manager's BillingListener, unchanged.
 */
package vt.kg.pay.google.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.security.inner.pnlcaoo.x;

class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final BillingManager this$0;

    AcknowledgeListener(BillingManager manager) {
        this$0 = manager;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The listener is read from the manager when the response arrives, not when the call
        // began, so it is whatever the manager holds at that moment.
        BillingManager.getBillingListener(this$0).onAcknowledge(billingResult);
    }
}
