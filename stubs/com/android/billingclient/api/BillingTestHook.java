/*
 * Not part of Google Play Billing: the Play store behind this build's billing stand-in (see
 * BillingClient.kt), which gives the outcome of a launched purchase flow and the purchases the
 * store holds. This store answers unpaid: every flow ends USER_CANCELED with no purchases, the
 * store holds nothing, and acknowledging or consuming a token answers ITEM_NOT_OWNED. A test may
 * hand the stand-in another store (setStore); no app code calls this class.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class BillingTestHook {
  private static volatile BillingTestHook store = new BillingTestHook();

  /** Hands the stand-in another store (tests only); null puts the unpaid one back. */
  public static void setStore(BillingTestHook other) {
    store = other == null ? new BillingTestHook() : other;
  }

  static BillingTestHook store() {
    return store;
  }

  /** The outcome of a flow launched for the product, as the purchases listener is told it. */
  public Outcome launch(String productId, String productType, String accountId, String oldToken,
      String packageName) {
    return new Outcome(new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED,
        "The user canceled (no Play billing here)."), null);
  }

  /** The purchases of that product type the store holds. */
  public List<Purchase> owned(String productType) {
    return Collections.emptyList();
  }

  /** True when the token names a held purchase, which is then acknowledged. */
  public boolean acknowledge(String token) {
    return false;
  }

  /** True when the token names a held in-app purchase, which is then held no more. */
  public boolean consume(String token) {
    return false;
  }

  /** A flow's outcome: its result and the purchases reported with it (null for none). */
  public static final class Outcome {
    final BillingResult result;
    final List<Purchase> purchases;

    public Outcome(BillingResult result, List<Purchase> purchases) {
      this.result = result;
      this.purchases = purchases;
    }
  }
}
