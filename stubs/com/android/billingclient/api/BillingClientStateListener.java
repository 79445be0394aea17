/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * BillingClientStateListener: told the outcome of BillingClient.startConnection.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
  void onBillingSetupFinished(@NonNull BillingResult billingResult);

  void onBillingServiceDisconnected();
}
