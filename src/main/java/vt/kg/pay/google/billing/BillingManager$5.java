package vt.kg.pay.google.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.security.inner.pnlcaoo.x;

import java.util.List;

/**
 * Receives the owned purchases. isOld and the product list are captured at creation because the
 * callback brings only a result and a purchase list.
 */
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
        x.v(2943, this, billingResult, list);
    }
}
