// Stand-in for Google Play Billing: there is no real store behind it and it answers "unpaid".
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stand-in client. Without StandInStore.paidHook: setup OK, queries of details answer with
 * made-up details for the ids asked for, nothing is owned, launchBillingFlow answers
 * BILLING_UNAVAILABLE, consume/acknowledge answer ITEM_NOT_OWNED. Calls made while not connected
 * answer SERVICE_DISCONNECTED. endConnection drops callbacks not yet delivered.
 */
final class BillingClientImpl extends BillingClient {
    private static final String NO_STORE = "Stand-in billing: no store on this device";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private volatile boolean ready;
    /** Bumped by endConnection so that a setup still in flight does not mark the client ready. */
    private volatile int generation;

    BillingClientImpl(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.of(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Stand-in billing: not connected");
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        final int gen = generation;
        main.post(() -> {
            if (gen != generation) {
                return;
            }
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void endConnection() {
        generation++;
        ready = false;
        main.removeCallbacksAndMessages(null);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult r = disconnected();
            main.post(() -> purchasesListener.onPurchasesUpdated(r, null));
            return r;
        }
        StandInStore.PaidHook hook = StandInStore.paidHook;
        if (hook == null) {
            BillingResult r = result(BillingResponseCode.BILLING_UNAVAILABLE, NO_STORE);
            main.post(() -> purchasesListener.onPurchasesUpdated(r, null));
            return r;
        }
        List<String> ids = params.productIds();
        if (StandInStore.ownsAny(ids)) {
            BillingResult r = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Stand-in billing: already owned");
            main.post(() -> purchasesListener.onPurchasesUpdated(r, null));
            return r;
        }
        BillingResult started = result(BillingResponseCode.OK, "");
        // No Google Play purchase screen is shown: the test hook decides at once whether the
        // purchase completes or the user cancels. The real client opens Play's purchase UI
        // instead.
        if (hook.approve(ids.get(0), params.productType())) {
            Purchase p = StandInStore.newPurchase(activity.getPackageName(), params);
            main.post(() -> purchasesListener.onPurchasesUpdated(started, Collections.singletonList(p)));
        } else {
            BillingResult cancelled = result(BillingResponseCode.USER_CANCELED, "Stand-in billing: declined by test");
            main.post(() -> purchasesListener.onPurchasesUpdated(cancelled, null));
        }
        return started;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            BillingResult r = disconnected();
            main.post(() -> listener.onProductDetailsResponse(r, new ArrayList<>()));
            return;
        }
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.getProductList()) {
            // Any product id gets details here, whereas the real library returns details only for
            // products set up in the Play Console.
            list.add(new ProductDetails(p.getProductId(), p.getProductType()));
        }
        BillingResult r = result(BillingResponseCode.OK, "");
        main.post(() -> listener.onProductDetailsResponse(r, list));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            BillingResult r = disconnected();
            main.post(() -> listener.onSkuDetailsResponse(r, new ArrayList<>()));
            return;
        }
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            list.add(SkuDetails.madeUp(sku, params.getSkuType()));
        }
        BillingResult r = result(BillingResponseCode.OK, "");
        main.post(() -> listener.onSkuDetailsResponse(r, list));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!ready) {
            BillingResult r = disconnected();
            main.post(() -> listener.onQueryPurchasesResponse(r, new ArrayList<>()));
            return;
        }
        List<Purchase> list = StandInStore.paidHook == null
                ? new ArrayList<>() : StandInStore.ownedOfType(productType);
        BillingResult r = result(BillingResponseCode.OK, "");
        main.post(() -> listener.onQueryPurchasesResponse(r, list));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        BillingResult r;
        if (!ready) {
            r = disconnected();
        } else if (StandInStore.paidHook != null && StandInStore.consume(token)) {
            r = result(BillingResponseCode.OK, "");
        } else {
            r = result(BillingResponseCode.ITEM_NOT_OWNED, "Stand-in billing: nothing owned");
        }
        main.post(() -> listener.onConsumeResponse(r, token));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult r;
        if (!ready) {
            r = disconnected();
        } else if (StandInStore.paidHook != null && StandInStore.acknowledge(params.getPurchaseToken())) {
            r = result(BillingResponseCode.OK, "");
        } else {
            r = result(BillingResponseCode.ITEM_NOT_OWNED, "Stand-in billing: nothing owned");
        }
        main.post(() -> listener.onAcknowledgePurchaseResponse(r));
    }
}
