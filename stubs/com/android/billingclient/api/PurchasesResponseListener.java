/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * PurchasesResponseListener: the answer of BillingClient.queryPurchasesAsync (the app passes a
 * lambda).
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface PurchasesResponseListener {
  void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases);
}
