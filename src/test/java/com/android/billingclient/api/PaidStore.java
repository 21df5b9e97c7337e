package com.android.billingclient.api;

/**
 * For tests only: switches the billing stand-in to "paid" (every purchase completes) and tells
 * which purchases it issued.
 */
public final class PaidStore {
    private PaidStore() {
    }

    /** Purchases complete from now on; nothing is owned yet. */
    public static void paid() {
        StandInStore.reset();
        StandInStore.paidHook = (productId, productType) -> true;
    }

    /** Back to unpaid, nothing owned. */
    public static void unpaid() {
        StandInStore.reset();
    }

    /** True for an owned (unconsumed) purchase with this token bought for this order. */
    public static boolean issued(String token, String orderId) {
        for (String type : new String[]{BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS}) {
            for (Purchase p : StandInStore.ownedOfType(type)) {
                if (p.getPurchaseToken().equals(token) && p.getAccountIdentifiers() != null
                        && orderId.equals(p.getAccountIdentifiers().getObfuscatedProfileId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The one-time products bought and not yet consumed. */
    public static int owned() {
        return StandInStore.ownedOfType(BillingClient.ProductType.INAPP).size();
    }
}
