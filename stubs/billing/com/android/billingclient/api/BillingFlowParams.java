// Stand-in for Google Play Billing: there is no real store behind it and it answers "unpaid".
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What to buy (ProductDetails entries or one older SkuDetails) plus optional obfuscated ids. */
public final class BillingFlowParams {
    private final List<ProductDetailsParams> productDetailsParams;
    private final SkuDetails skuDetails;
    private final String obfuscatedAccountId;
    private final String obfuscatedProfileId;

    private BillingFlowParams(Builder b) {
        this.productDetailsParams = b.productDetailsParams == null
                ? Collections.emptyList() : Collections.unmodifiableList(b.productDetailsParams);
        this.skuDetails = b.skuDetails;
        this.obfuscatedAccountId = b.obfuscatedAccountId;
        this.obfuscatedProfileId = b.obfuscatedProfileId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Ids of everything this flow buys, in order. */
    List<String> productIds() {
        List<String> ids = new ArrayList<>();
        for (ProductDetailsParams p : productDetailsParams) {
            ids.add(p.productDetails.getProductId());
        }
        if (skuDetails != null) {
            ids.add(skuDetails.getSku());
        }
        return ids;
    }

    /** Type of the first thing this flow buys. */
    String productType() {
        if (!productDetailsParams.isEmpty()) {
            return productDetailsParams.get(0).productDetails.getProductType();
        }
        return skuDetails.getType();
    }

    String obfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    String obfuscatedProfileId() {
        return obfuscatedProfileId;
    }

    public static final class Builder {
        private List<ProductDetailsParams> productDetailsParams;
        private SkuDetails skuDetails;
        private String obfuscatedAccountId;
        private String obfuscatedProfileId;

        private Builder() {
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParams = productDetailsParamsList == null
                    ? null : new ArrayList<>(productDetailsParamsList);
            return this;
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        public Builder setObfuscatedProfileId(String obfuscatedProfileId) {
            this.obfuscatedProfileId = obfuscatedProfileId;
            return this;
        }

        public BillingFlowParams build() {
            boolean hasProducts = productDetailsParams != null && !productDetailsParams.isEmpty();
            if (hasProducts == (skuDetails != null)) {
                throw new IllegalArgumentException(
                        "BillingFlowParams needs either product details params or one SkuDetails");
            }
            return new BillingFlowParams(this);
        }
    }

    public static final class ProductDetailsParams {
        private final ProductDetails productDetails;
        private final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            private Builder() {
            }

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            /**
             * Only a missing ProductDetails is refused here. Play Billing's own builder also
             * refuses a subscription entry that has no offer token, but this stub lets the token
             * stay null.
             */
            public ProductDetailsParams build() {
                if (productDetails == null) {
                    throw new IllegalArgumentException("ProductDetailsParams needs ProductDetails");
                }
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }
}
