/*
 * Forwards the outcome of BillingManager.consumeAsync to the listener as onConsumeFinished. It
 * passes the token the client returns and only the numeric response code, not the full result.
 */
package vt.kg.pay.google.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.security.inner.pnlcaoo.x;

class ConsumeListener implements ConsumeResponseListener {
    final BillingManager this$0;

    ConsumeListener(BillingManager manager) {
        this$0 = manager;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        BillingManager.getBillingListener(this$0).onConsumeFinished(purchaseToken, billingResult.getResponseCode());
    }
}
