/*
 * Handles the reply to the older SkuDetails query. On success it stores each returned SkuDetails
 * in the manager's map keyed by SKU, and in every case it then reports that the query finished.
 */
package vt.kg.pay.google.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the same role as ProductDetailsQueryListener for the older SkuDetails query. The product type is
 * captured for the same reason.
 */
class BillingManager$4 implements SkuDetailsResponseListener {
    final BillingManager this$0;
    final String val$productType;

    BillingManager$4(BillingManager manager, String productType) {
        this$0 = manager;
        val$productType = productType;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // A non-OK code or a null list leaves the map unchanged, so launchBillingFlow keeps
        // finding no entry and starts this query again.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (SkuDetails skuDetails : list) {
                BillingManager.getSkuDetailsMap(this$0).put(skuDetails.getSku(), skuDetails);
            }
        }
        // The response code is passed with an empty list, so callers on this path must read the
        // details from the map rather than from this list.
        BillingManager.getBillingListener(this$0).onQueryPurchasesFinished(billingResult.getResponseCode(), new ArrayList<>());
    }
}
