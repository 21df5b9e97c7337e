// Stand-in for Google Play Billing: there is no real store behind it and it answers "unpaid".
package com.android.billingclient.api;

/** Connection events of a BillingClient. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
