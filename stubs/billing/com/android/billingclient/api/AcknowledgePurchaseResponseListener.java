// Stand-in for Google Play Billing: there is no real store behind it and it answers "unpaid".
package com.android.billingclient.api;

/** Answer to acknowledgePurchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
