/*
 * Callbacks through which BillingManager and its response listeners report connection setup,
 * product queries, owned purchases, acknowledgements, consumption and purchase updates to the
 * caller.
 */
package vt.kg.pay.google.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);

    void onBillingClientSetupFinished(int billingResponseCode);

    /**
     * On the SkuDetails query path this always receives an empty list, because those results go
     * into the manager's SKU map instead.
     */
    void onQueryPurchasesFinished(int responseCode, List<ProductDetails> productDetailsList);

    void onAcknowledge(BillingResult billingResult);

    void onConsumeFinished(String purchaseToken, int result);

    void onPurchasesConsume(BillingResult billingResult, List<Purchase> purchases);
}
