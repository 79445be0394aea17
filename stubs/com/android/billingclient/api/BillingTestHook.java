/*
 * Not part of Google Play Billing: the test switch of this build's Play Billing stand-in (see
 * BillingClient.kt), and the purchases the stand-in's "Play account" holds in this process.
 * Billing is UNPAID unless a test calls setTestPaid(true); no app code may call this class.
 *
 * While paid, a launched purchase succeeds with a Purchase that the backend stand-in can verify:
 * - orderId "GPA-dddd-dddd-dddd-ddddd" (random digits, no '.');
 * - purchaseToken "<productId>.<orderId>.<hex HMAC-SHA256 of "<productId>.<orderId>">", keyed with
 *   the system property moki.billing.key (default "local-billing"); split it at its last two dots;
 * - originalJson {"orderId","packageName","productId","purchaseTime","purchaseState":0 (Play's
 *   "purchased"),"purchaseToken","obfuscatedAccountId","quantity":1,"acknowledged"};
 * - signature: the hex HMAC-SHA256 of originalJson under the same key.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BillingTestHook {
  private static volatile boolean testPaid;
  /** Owned purchases by token, in the order bought. */
  private static final Map<String, Owned> OWNED = new LinkedHashMap<>();

  private BillingTestHook() {
  }

  /** Turns paid billing on or off (tests only). */
  public static void setTestPaid(boolean paid) {
    testPaid = paid;
  }

  public static boolean isTestPaid() {
    return testPaid;
  }

  /** Back to unpaid, owning nothing. */
  public static void reset() {
    testPaid = false;
    synchronized (OWNED) {
      OWNED.clear();
    }
  }

  /**
   * A new purchase of the product, or null when it is owned already (an in-app product not yet
   * consumed; a subscription, unless it is the one oldToken names, which the new one replaces).
   */
  static Purchase buy(String productId, String productType, String accountId, String oldToken,
      String packageName) {
    synchronized (OWNED) {
      for (Owned owned : OWNED.values()) {
        if (owned.productId.equals(productId) && !owned.token.equals(oldToken)) {
          return null;
        }
      }
      if (oldToken != null) {
        OWNED.remove(oldToken);
      }
      ThreadLocalRandom random = ThreadLocalRandom.current();
      String orderId = String.format(Locale.US, "GPA-%04d-%04d-%04d-%05d", random.nextInt(10_000),
          random.nextInt(10_000), random.nextInt(10_000), random.nextInt(100_000));
      String token = productId + "." + orderId + "." + hmacHex(productId + "." + orderId);
      Owned owned = new Owned(productId, productType, orderId, token, accountId, packageName,
          System.currentTimeMillis());
      OWNED.put(token, owned);
      return owned.toPurchase();
    }
  }

  /** The owned purchases of that product type. */
  static List<Purchase> owned(String productType) {
    List<Purchase> purchases = new ArrayList<>();
    synchronized (OWNED) {
      for (Owned owned : OWNED.values()) {
        if (owned.productType.equals(productType)) {
          purchases.add(owned.toPurchase());
        }
      }
    }
    return purchases;
  }

  /** True when the token names an owned purchase, which is then acknowledged. */
  static boolean acknowledge(String token) {
    synchronized (OWNED) {
      Owned owned = OWNED.get(token);
      if (owned == null) {
        return false;
      }
      owned.acknowledged = true;
      return true;
    }
  }

  /** True when the token names an owned in-app purchase, which is then owned no more. */
  static boolean consume(String token) {
    synchronized (OWNED) {
      Owned owned = OWNED.get(token);
      if (owned == null || !BillingClient.ProductType.INAPP.equals(owned.productType)) {
        return false;
      }
      OWNED.remove(token);
      return true;
    }
  }

  private static String hmacHex(String text) {
    String key = System.getProperty("moki.billing.key", "local-billing");
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
      byte[] digest = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder(digest.length * 2);
      for (byte b : digest) {
        hex.append(String.format(Locale.US, "%02x", b & 0xff));
      }
      return hex.toString();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("HmacSHA256 is not available", e);
    }
  }

  private static final class Owned {
    final String productId;
    final String productType;
    final String orderId;
    final String token;
    final String accountId;
    final String packageName;
    final long purchaseTime;
    boolean acknowledged;

    Owned(String productId, String productType, String orderId, String token, String accountId,
        String packageName, long purchaseTime) {
      this.productId = productId;
      this.productType = productType;
      this.orderId = orderId;
      this.token = token;
      this.accountId = accountId;
      this.packageName = packageName;
      this.purchaseTime = purchaseTime;
    }

    Purchase toPurchase() {
      try {
        JSONObject json = new JSONObject()
            .put("orderId", orderId)
            .put("packageName", packageName)
            .put("productId", productId)
            .put("purchaseTime", purchaseTime)
            .put("purchaseState", 0)
            .put("purchaseToken", token)
            .put("quantity", 1)
            .put("acknowledged", acknowledged);
        if (accountId != null) {
          json.put("obfuscatedAccountId", accountId);
        }
        String originalJson = json.toString();
        return new Purchase(originalJson, hmacHex(originalJson));
      } catch (JSONException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
