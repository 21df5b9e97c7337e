/*
 * Wraps a Play BillingClient that works on one product id at a time. init builds the client with
 * this object as the purchase-update listener and starts the connection. openPay queries owned
 * purchases, and BillingManager$5 then either reports them for consumption or queries product
 * details, whose results reach the BillingListener through the response listener classes.
 * launchBillingFlow starts the purchase from a cached SkuDetails or from a supplied
 * ProductDetails. openPay, launchBillingFlow, consumeAsync and acknowledgePurchase use the client
 * directly, so init must run first; destroy drops the client, activity and listener.
 */
package vt.kg.pay.google.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.security.inner.pnlcaoo.x;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import vt.app.pay.entity.OrderPayInfo;

// Method bodies are dispatched to native code by index.
public class BillingManager implements PurchasesUpdatedListener, Serializable {
    private static final String TAG = "=====BillingManager=====";
    /**
     * The single product id used by every query and flow. It is set by the constructor and
     * replaced by openPay when openPay is given a non-empty id.
     */
    private String SKU_GAS = "";
    /**
     * 1 selects in-app products; any other value selects subscriptions.
     */
    private int purchase_type = 1;
    private BillingListener mBillingListener;
    private Activity mActivity;

    private BillingFlowParams flowParams;
    /**
     * Filled by BillingManager$4 from SkuDetails query results and read by the SkuDetails form of
     * launchBillingFlow; nothing here removes entries.
     */
    private HashMap<String, SkuDetails> mSkuDetailsMap = new HashMap<>();
    private BillingClient billingClient;
    /**
     * Written through setConnected by the connection listeners, such as ReconnectionListener.
     * openPay reads it to decide whether to reconnect first.
     */
    private boolean isConnectionEstablished = false;


    public BillingManager(String id, int type) {
        this.SKU_GAS = id;
        this.purchase_type = type;
    }

    /**
     * These static accessors let the listener classes read or write one field of the manager, or
     * make one of its private calls.
     */
    static int getPurchaseType(BillingManager manager) {
        return manager.purchase_type;
    }

    static void querySku(BillingManager manager, String value) {
        manager.querySku(value);
    }

    static String getSkuGas(BillingManager manager) {
        return manager.SKU_GAS;
    }

    static boolean setConnected(BillingManager manager, boolean value) {
        // Returns the value just assigned.
        return manager.isConnectionEstablished = value;
    }

    static void querySkuDetailsAsync(BillingManager manager, String value) {
        manager.querySkuDetailsAsync(value);
    }

    static Activity getActivity(BillingManager manager) {
        return manager.mActivity;
    }

    static HashMap getSkuDetailsMap(BillingManager manager) {
        return manager.mSkuDetailsMap;
    }

    static BillingListener getBillingListener(BillingManager manager) {
        return manager.mBillingListener;
    }

    public void init(Activity mActivity, BillingListener billingListener) {
        this.mActivity = mActivity;
        this.mBillingListener = billingListener;
        // The manager itself receives purchase updates through onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(mActivity).setListener(this).enablePendingPurchases().build();
        // The connection is set up asynchronously, and ConnectionListener receives its outcome.
        billingClient.startConnection(new ConnectionListener(this));
    }

    private void querySkuDetailsAsync(final String itemType) {
        // Queries only SKU_GAS. BillingManager$4 handles the reply and fills mSkuDetailsMap.
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(SKU_GAS)).setType(itemType).build(), new BillingManager$4(this, itemType));
    }

    private void querySku(final String itemType) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(SKU_GAS).setProductType(itemType).build();
        // A one-product ProductDetails query. ProductDetailsQueryListener hands the resulting list
        // straight to the listener.
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build(), new ProductDetailsQueryListener(this, itemType));
    }

    public BillingResult launchBillingFlow(OrderPayInfo orderPayInfo, String type) {
        // Only the cache entry for the current SKU_GAS is used; the type argument matters only
        // when that entry is missing.
        SkuDetails skuDetails = mSkuDetailsMap.get(SKU_GAS);
        if (skuDetails == null) {
            // On a cache miss it starts the query and immediately reports ITEM_UNAVAILABLE, so the
            // caller must launch again after the query finishes.
            querySkuDetailsAsync(type);
            return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE).build();
        }
        // The order's open uid becomes the account id and its order id becomes the profile id, and
        // the client attaches both to the resulting purchase.
        flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
                .setObfuscatedAccountId(orderPayInfo.getOpenuid()).setObfuscatedProfileId(orderPayInfo.getMg_order_id()).build();
        return billingClient.launchBillingFlow(mActivity, flowParams);
    }

    public BillingResult launchBillingFlow(OrderPayInfo orderPayInfo, ProductDetails skuDetails) {
        BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetails);
        // For subscriptions the first offer's token is used; in-app products have no offer details
        // and need no token.
        if (skuDetails.getSubscriptionOfferDetails() != null) {
            product.setOfferToken(skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(product.build()))
                .setObfuscatedAccountId(orderPayInfo.getOpenuid()).setObfuscatedProfileId(orderPayInfo.getMg_order_id()).build();
        return billingClient.launchBillingFlow(mActivity, flowParams);
    }

    public void retryBillingServiceConnection() {
        // Reconnects only when a client exists and is not ready. ReconnectionListener then updates
        // isConnectionEstablished.
        if (billingClient != null && !billingClient.isReady()) {
            billingClient.startConnection(new ReconnectionListener(this));
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The listener is null after destroy, and updates are then dropped.
        if (mBillingListener != null) {
            mBillingListener.onPurchasesUpdated(billingResult, purchases);
        }
    }

    public void consumeAsync(String purchaseToken) {
        // The outcome comes back through ConsumeListener as onConsumeFinished.
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), new ConsumeListener(this));
    }

    public void acknowledgePurchase(Purchase purchase) {
        // A purchase that is already acknowledged is skipped, and no callback follows.
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgeListener(this));
        }
    }

    public void openPay(boolean isOld, String productId, List<ProductDetails> productDetailsList) {
        // An empty or null id keeps the previous product id.
        if (!TextUtils.isEmpty(productId)) {
            SKU_GAS = productId;
        }
        // The reconnect is not awaited, so the purchases query below is issued at once.
        if (!isConnectionEstablished) {
            retryBillingServiceConnection();
        }
        String type = purchase_type == 1 ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS;
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                new BillingManager$5(this, isOld, productDetailsList));
    }

    public void destroy() {
        // endConnection runs only on a ready client, but every reference is cleared either way, so
        // later use needs init again.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
        billingClient = null;
        mActivity = null;
        mBillingListener = null;
        isConnectionEstablished = false;
    }

}
