// Stand-in for Google Play Billing: there is no real store behind it and it answers "unpaid".
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One purchase, backed by its JSON text and a signature. Without the test hook the stand-in
 * never creates one; with it, StandInStore makes them (signature is an empty string).
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOrderId() {
        return emptyToNull(json.optString("orderId"));
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    public List<String> getProducts() {
        JSONArray ids = json.optJSONArray("productIds");
        if (ids == null) {
            String one = json.optString("productId");
            return one.isEmpty() ? Collections.emptyList() : Collections.singletonList(one);
        }
        List<String> out = new ArrayList<>(ids.length());
        for (int i = 0; i < ids.length(); i++) {
            out.add(ids.optString(i));
        }
        return out;
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getPurchaseState() {
        int state = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
        return state == PurchaseState.PURCHASED || state == PurchaseState.PENDING
                ? state : PurchaseState.UNSPECIFIED_STATE;
    }

    public int getQuantity() {
        return json.optInt("quantity", 1);
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    /** Null when the flow set neither obfuscated id. */
    public AccountIdentifiers getAccountIdentifiers() {
        String account = emptyToNull(json.optString("obfuscatedAccountId"));
        String profile = emptyToNull(json.optString("obfuscatedProfileId"));
        if (account == null && profile == null) {
            return null;
        }
        return new AccountIdentifiers(account, profile);
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    /**
     * Play Billing's Purchase compares two purchases by their JSON text and signature. This stub
     * overrides neither equals nor hashCode, so two purchases are equal only when they are the
     * same object.
     */
    @Override
    public String toString() {
        return "Purchase: " + originalJson;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    public static final class AccountIdentifiers {
        private final String obfuscatedAccountId;
        private final String obfuscatedProfileId;

        AccountIdentifiers(String obfuscatedAccountId, String obfuscatedProfileId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            this.obfuscatedProfileId = obfuscatedProfileId;
        }

        public String getObfuscatedAccountId() {
            return obfuscatedAccountId;
        }

        public String getObfuscatedProfileId() {
            return obfuscatedProfileId;
        }
    }
}
