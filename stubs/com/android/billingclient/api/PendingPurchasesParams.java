/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * PendingPurchasesParams: whether pending one-time purchases are enabled (recorded only; the
 * stand-in makes no pending purchases).
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class PendingPurchasesParams {
  final boolean oneTimeProducts;

  private PendingPurchasesParams(boolean oneTimeProducts) {
    this.oneTimeProducts = oneTimeProducts;
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private boolean oneTimeProducts;

    private Builder() {
    }

    @NonNull
    public Builder enableOneTimeProducts() {
      oneTimeProducts = true;
      return this;
    }

    @NonNull
    public PendingPurchasesParams build() {
      return new PendingPurchasesParams(oneTimeProducts);
    }
  }
}
