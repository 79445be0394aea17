/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * Purchase: a purchase as Play reports it, read from its JSON (getOriginalJson) and signature.
 * The stand-in's own store holds none; only a store a test hands it (BillingTestHook) makes them.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Purchase {
  private final String originalJson;
  private final String signature;
  private final JSONObject json;

  /** @throws JSONException when the JSON does not parse. */
  Purchase(@NonNull String jsonPurchaseInfo, @NonNull String signature) throws JSONException {
    this.originalJson = jsonPurchaseInfo;
    this.signature = signature;
    this.json = new JSONObject(jsonPurchaseInfo);
  }

  /** Null when the JSON has no order id. */
  @Nullable
  public String getOrderId() {
    String orderId = json.optString("orderId");
    return orderId.isEmpty() ? null : orderId;
  }

  /** The product ids bought: "productIds", or else the one "productId". */
  @NonNull
  public List<String> getProducts() {
    List<String> products = new ArrayList<>();
    JSONArray ids = json.optJSONArray("productIds");
    if (ids != null) {
      for (int i = 0; i < ids.length(); i++) {
        products.add(ids.optString(i));
      }
    } else if (json.has("productId")) {
      products.add(json.optString("productId"));
    }
    return Collections.unmodifiableList(products);
  }

  @NonNull
  public String getOriginalJson() {
    return originalJson;
  }

  @NonNull
  public String getSignature() {
    return signature;
  }

  public long getPurchaseTime() {
    return json.optLong("purchaseTime");
  }

  /**
   * From the JSON's "purchaseState" as Play writes it: 0 is PURCHASED, 4 is PENDING, anything else
   * UNSPECIFIED_STATE.
   */
  public int getPurchaseState() {
    switch (json.optInt("purchaseState", -1)) {
      case 0:
        return PurchaseState.PURCHASED;
      case 4:
        return PurchaseState.PENDING;
      default:
        return PurchaseState.UNSPECIFIED_STATE;
    }
  }

  public boolean isAcknowledged() {
    return json.optBoolean("acknowledged", false);
  }

  @NonNull
  public String getPurchaseToken() {
    return json.optString("purchaseToken");
  }

  @NonNull
  @Override
  public String toString() {
    return "Purchase. Json: " + originalJson;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Purchase)) {
      return false;
    }
    Purchase that = (Purchase) other;
    return originalJson.equals(that.originalJson) && signature.equals(that.signature);
  }

  @Override
  public int hashCode() {
    return originalJson.hashCode();
  }

  /** The state of a purchase. */
  public @interface PurchaseState {
    int UNSPECIFIED_STATE = 0;
    int PURCHASED = 1;
    int PENDING = 2;
  }
}
