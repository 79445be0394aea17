/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * QueryPurchasesParams: the product type whose owned purchases are asked for.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class QueryPurchasesParams {
  final String productType;

  private QueryPurchasesParams(String productType) {
    this.productType = productType;
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String productType;

    private Builder() {
    }

    /** One of {@link BillingClient.ProductType}. */
    @NonNull
    public Builder setProductType(@NonNull String productType) {
      this.productType = productType;
      return this;
    }

    /** @throws IllegalArgumentException when no product type was set. */
    @NonNull
    public QueryPurchasesParams build() {
      if (productType == null) {
        throw new IllegalArgumentException("Product type must be set");
      }
      return new QueryPurchasesParams(productType);
    }
  }
}
