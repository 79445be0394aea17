/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * BillingFlowParams: what launchBillingFlow is to sell (the products, an offer token for a
 * subscription, the account id the app obfuscates, and the subscription it replaces).
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingFlowParams {
  final String obfuscatedAccountId;
  final List<ProductDetailsParams> productDetailsParamsList;
  final SubscriptionUpdateParams subscriptionUpdateParams;
  final boolean isOfferPersonalized;

  private BillingFlowParams(Builder builder) {
    this.obfuscatedAccountId = builder.obfuscatedAccountId;
    this.productDetailsParamsList =
        Collections.unmodifiableList(new ArrayList<>(builder.productDetailsParamsList));
    this.subscriptionUpdateParams = builder.subscriptionUpdateParams;
    this.isOfferPersonalized = builder.isOfferPersonalized;
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String obfuscatedAccountId;
    private List<ProductDetailsParams> productDetailsParamsList;
    private SubscriptionUpdateParams subscriptionUpdateParams;
    private boolean isOfferPersonalized;

    private Builder() {
    }

    @NonNull
    public Builder setObfuscatedAccountId(@NonNull String obfuscatedAccountId) {
      this.obfuscatedAccountId = obfuscatedAccountId;
      return this;
    }

    @NonNull
    public Builder setProductDetailsParamsList(@NonNull List<ProductDetailsParams> productDetailsParamsList) {
      this.productDetailsParamsList = productDetailsParamsList;
      return this;
    }

    @NonNull
    public Builder setSubscriptionUpdateParams(@NonNull SubscriptionUpdateParams subscriptionUpdateParams) {
      this.subscriptionUpdateParams = subscriptionUpdateParams;
      return this;
    }

    @NonNull
    public Builder setIsOfferPersonalized(boolean isOfferPersonalized) {
      this.isOfferPersonalized = isOfferPersonalized;
      return this;
    }

    /** @throws IllegalArgumentException when no product is given. */
    @NonNull
    public BillingFlowParams build() {
      if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
        throw new IllegalArgumentException("Details of the products must be provided.");
      }
      return new BillingFlowParams(this);
    }
  }

  /** One product to sell: its details and, for a subscription, the offer token. */
  public static final class ProductDetailsParams {
    final ProductDetails productDetails;
    final String offerToken;

    private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
      this.productDetails = productDetails;
      this.offerToken = offerToken;
    }

    @NonNull
    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private ProductDetails productDetails;
      private String offerToken;

      private Builder() {
      }

      @NonNull
      public Builder setProductDetails(@NonNull ProductDetails productDetails) {
        this.productDetails = productDetails;
        return this;
      }

      @NonNull
      public Builder setOfferToken(@NonNull String offerToken) {
        this.offerToken = offerToken;
        return this;
      }

      /** @throws IllegalArgumentException when no product details are given. */
      @NonNull
      public ProductDetailsParams build() {
        if (productDetails == null) {
          throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        return new ProductDetailsParams(productDetails, offerToken);
      }
    }
  }

  /** The subscription a new subscription purchase replaces, and how it is charged. */
  public static final class SubscriptionUpdateParams {
    final String oldPurchaseToken;
    final int subscriptionReplacementMode;

    private SubscriptionUpdateParams(String oldPurchaseToken, int subscriptionReplacementMode) {
      this.oldPurchaseToken = oldPurchaseToken;
      this.subscriptionReplacementMode = subscriptionReplacementMode;
    }

    @NonNull
    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private String oldPurchaseToken;
      private int subscriptionReplacementMode;

      private Builder() {
      }

      @NonNull
      public Builder setOldPurchaseToken(@NonNull String oldPurchaseToken) {
        this.oldPurchaseToken = oldPurchaseToken;
        return this;
      }

      /** One of {@link ReplacementMode}. */
      @NonNull
      public Builder setSubscriptionReplacementMode(int subscriptionReplacementMode) {
        this.subscriptionReplacementMode = subscriptionReplacementMode;
        return this;
      }

      /** @throws IllegalArgumentException when no old purchase token is given. */
      @NonNull
      public SubscriptionUpdateParams build() {
        if (oldPurchaseToken == null || oldPurchaseToken.isEmpty()) {
          throw new IllegalArgumentException("Old SKU purchase token must be provided.");
        }
        return new SubscriptionUpdateParams(oldPurchaseToken, subscriptionReplacementMode);
      }
    }

    /** How a replaced subscription is charged (recorded only). */
    public @interface ReplacementMode {
      int CHARGE_FULL_PRICE = 5;
    }
  }
}
