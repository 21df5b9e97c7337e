package vt.kg.pay.google.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.security.inner.pnlcaoo.x;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import vt.app.pay.entity.OrderPayInfo;

// Method bodies are dispatched to native code by index.
public class BillingManager implements PurchasesUpdatedListener, Serializable {
    private static final String TAG = "=====BillingManager=====";
    private String SKU_GAS = "";
    private int purchase_type = 1;
    private BillingListener mBillingListener;
    private Activity mActivity;

    private BillingFlowParams flowParams;
    private HashMap<String, SkuDetails> mSkuDetailsMap = new HashMap<>();
    private BillingClient billingClient;
    private boolean isConnectionEstablished = false;


    /**
     * The constructor only stores the product id and purchase type. It opens no billing
     * connection.
     */
    public BillingManager(String id, int type) {
        this.SKU_GAS = id;
        this.purchase_type = type;
    }

    /**
     * These static per-instance accessors each forward to native code under their own index. The
     * casts on object results throw ClassCastException if native code returns another type.
     */
    static int access$000(BillingManager manager) {
        return x.i(2946, manager);
    }

    static void access$100(BillingManager manager, String value) {
        x.v(2947, manager, value);
    }

    static String access$200(BillingManager manager) {
        return (String) x.l(2948, manager);
    }

    static boolean access$302(BillingManager manager, boolean value) {
        return x.z(2949, manager, value);
    }

    static void access$400(BillingManager manager, String value) {
        x.v(2950, manager, value);
    }

    static Activity access$500(BillingManager manager) {
        return (Activity) x.l(2951, manager);
    }

    static HashMap access$600(BillingManager manager) {
        return (HashMap) x.l(2952, manager);
    }

    static BillingListener access$700(BillingManager manager) {
        return (BillingListener) x.l(2953, manager);
    }

    /**
     * Launching a Play purchase flow needs an Activity. The listener given here receives the
     * results.
     */
    public void init(Activity mActivity, BillingListener billingListener) {
        x.v(2959, this, mActivity, billingListener);
    }

    private void querySkuDetailsAsync(final String itemType) {
        x.v(2955, this, itemType);
    }

    private void querySku(final String itemType) {
        x.v(2954, this, itemType);
    }

    /**
     * This overload is keyed by a product type string. The other overload takes ProductDetails
     * directly. Both return the BillingResult for starting the flow, not for the purchase itself.
     */
    public BillingResult launchBillingFlow(OrderPayInfo orderPayInfo, String type) {
        return (BillingResult) x.l(2961, this, orderPayInfo, type);
    }

    public BillingResult launchBillingFlow(OrderPayInfo orderPayInfo, ProductDetails skuDetails) {
        return (BillingResult) x.l(2960, this, orderPayInfo, skuDetails);
    }

    public void retryBillingServiceConnection() {
        x.v(2964, this);
    }

    /**
     * Purchase outcomes arrive here asynchronously as the PurchasesUpdatedListener callback, not
     * through launchBillingFlow's return value.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        x.v(2962, this, billingResult, purchases);
    }

    /**
     * Consuming a token lets the same one-time product be bought again.
     */
    public void consumeAsync(String purchaseToken) {
        x.v(2957, this, purchaseToken);
    }

    /**
     * Play refunds purchases that are neither acknowledged nor consumed.
     */
    public void acknowledgePurchase(ProductDetails purchase) {
        x.v(2956, this, purchase);
    }

    public void openPay(boolean isOld, String productId, List<ProductDetails> productDetailsList) {
        x.v(2963, this, isOld, productId, productDetailsList);
    }

    public void destroy() {
        x.v(2958, this);
    }

}
