/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * BillingConfig: the Play country of the user (here always "US").
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class BillingConfig {
  private final String countryCode;

  BillingConfig(String countryCode) {
    this.countryCode = countryCode;
  }

  @NonNull
  public String getCountryCode() {
    return countryCode;
  }
}
