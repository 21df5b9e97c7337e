/*
 * Decides what openPay does once the owned-purchases query returns. Purchases still to be finished
 * go to the listener for consumption; otherwise it queries product details or reuses details the
 * caller supplied.
 */
package vt.kg.pay.google.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.security.inner.pnlcaoo.x;

import java.util.ArrayList;
import java.util.List;

class BillingManager$5 implements PurchasesResponseListener {
    final BillingManager this$0;
    final boolean val$isOld;
    final List val$productDetailsList;

    BillingManager$5(BillingManager manager, boolean isOld, List productDetailsList) {
        this$0 = manager;
        val$isOld = isOld;
        val$productDetailsList = productDetailsList;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        // Derived the same way as in openPay: 1 means in-app, any other value means subscriptions.
        String type = BillingManager.getPurchaseType(this$0) == 1 ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS;
        List<Purchase> owned = new ArrayList<>();
        // A null list is treated as empty.
        for (Purchase purchase : list == null ? new ArrayList<Purchase>() : list) {
            // In-app purchases count whenever they are PURCHASED; subscriptions count only while
            // unacknowledged, so an acknowledged subscription is skipped and the flow moves on to
            // the product query.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && (type.equals(BillingClient.ProductType.INAPP) || !purchase.isAcknowledged())) {
                owned.add(purchase);
            }
        }
        // Branches are tried in order. For example, an OK reply with one unconsumed in-app
        // purchase is reported for consumption even when the caller supplied product details.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !owned.isEmpty()) {
            BillingManager.getBillingListener(this$0).onPurchasesConsume(billingResult, owned);
        } else if (val$isOld) {
            BillingManager.querySkuDetailsAsync(this$0, type);
        } else if (val$productDetailsList != null && !val$productDetailsList.isEmpty()) {
            BillingManager.getBillingListener(this$0).onQueryPurchasesFinished(BillingClient.BillingResponseCode.OK, val$productDetailsList);
        } else {
            BillingManager.querySku(this$0, type);
        }
    }
}
