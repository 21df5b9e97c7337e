/*
 * Passes the result of the ProductDetails query made by BillingManager.querySku straight to the
 * listener's onQueryPurchasesFinished, with no filtering and no caching.
 */
package vt.kg.pay.google.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.security.inner.pnlcaoo.x;

import java.util.List;

class ProductDetailsQueryListener implements ProductDetailsResponseListener {
    final BillingManager this$0;
    final String val$productType;

    ProductDetailsQueryListener(BillingManager manager, String productType) {
        this$0 = manager;
        val$productType = productType;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // The list is passed as received, so on a non-OK code the listener should check the
        // response code before relying on the list's contents.
        BillingManager.getBillingListener(this$0).onQueryPurchasesFinished(billingResult.getResponseCode(), list);
    }
}
