// Stand-in for Google Play Billing: there is no real store behind it and it answers "unpaid".
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide state of the stand-in store: the fixed made-up price, the test hook and the
 * purchases the hook let through.
 *
 * While paidHook is null (always, in the app) the store is "unpaid": it never creates a
 * purchase and owns nothing. Only a test placed in this package may set paidHook; main code
 * must never set it.
 */
final class StandInStore {
    static final long PRICE_MICROS = 990_000L;
    static final String CURRENCY = "USD";
    static final String FORMATTED_PRICE = "$0.99";

    /** Test-only decision whether a billing flow completes as paid. */
    interface PaidHook {
        /**
         * Called on launchBillingFlow. Return true to complete the purchase; false makes the
         * flow end as if the user cancelled.
         */
        boolean approve(String productId, String productType);
    }

    /** Null = unpaid. Set only by tests in package com.android.billingclient.api. */
    static volatile PaidHook paidHook;

    /** Unconsumed purchases made through the hook, by token. */
    private static final Map<String, Owned> owned = new LinkedHashMap<>();
    private static final AtomicLong orderCounter = new AtomicLong();

    private static final class Owned {
        final String productType;
        Purchase purchase;

        Owned(String productType, Purchase purchase) {
            this.productType = productType;
            this.purchase = purchase;
        }
    }

    private StandInStore() {
    }

    /** For tests: forget the hook and every purchase it made. */
    static synchronized void reset() {
        paidHook = null;
        owned.clear();
    }

    /** True if an unconsumed hook purchase already holds one of these products. */
    static synchronized boolean ownsAny(List<String> productIds) {
        for (Owned o : owned.values()) {
            for (String id : o.purchase.getProducts()) {
                if (productIds.contains(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    static synchronized Purchase newPurchase(String packageName, BillingFlowParams params) {
        String token = "standin-token-" + UUID.randomUUID();
        List<String> ids = params.productIds();
        try {
            JSONObject o = new JSONObject();
            o.put("orderId", "STANDIN." + orderCounter.incrementAndGet());
            o.put("packageName", packageName);
            o.put("productId", ids.get(0));
            o.put("productIds", new JSONArray(ids));
            o.put("purchaseTime", System.currentTimeMillis());
            o.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            o.put("purchaseToken", token);
            o.put("quantity", 1);
            o.put("acknowledged", false);
            if (params.obfuscatedAccountId() != null) {
                o.put("obfuscatedAccountId", params.obfuscatedAccountId());
            }
            if (params.obfuscatedProfileId() != null) {
                o.put("obfuscatedProfileId", params.obfuscatedProfileId());
            }
            Purchase p = new Purchase(o.toString(), "");
            owned.put(token, new Owned(params.productType(), p));
            return p;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized List<Purchase> ownedOfType(String productType) {
        List<Purchase> out = new ArrayList<>();
        for (Owned o : owned.values()) {
            if (o.productType.equals(productType)) {
                out.add(o.purchase);
            }
        }
        return out;
    }

    /** Removes the purchase; false if the token is unknown. */
    static synchronized boolean consume(String token) {
        return owned.remove(token) != null;
    }

    /** Marks the purchase acknowledged; false if the token is unknown. */
    static synchronized boolean acknowledge(String token) {
        Owned o = owned.get(token);
        if (o == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(o.purchase.getOriginalJson());
            json.put("acknowledged", true);
            o.purchase = new Purchase(json.toString(), o.purchase.getSignature());
            return true;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
