/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * BillingResult: a response code and a debug message.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class BillingResult {
  private final int responseCode;
  private final String debugMessage;

  BillingResult(int responseCode, String debugMessage) {
    this.responseCode = responseCode;
    this.debugMessage = debugMessage == null ? "" : debugMessage;
  }

  /** One of {@link BillingClient.BillingResponseCode}. */
  public int getResponseCode() {
    return responseCode;
  }

  @NonNull
  public String getDebugMessage() {
    return debugMessage;
  }

  @NonNull
  @Override
  public String toString() {
    return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
  }
}
