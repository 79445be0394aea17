/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * GetBillingConfigParams: carries nothing.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class GetBillingConfigParams {
  private GetBillingConfigParams() {
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    @NonNull
    public GetBillingConfigParams build() {
      return new GetBillingConfigParams();
    }
  }
}
