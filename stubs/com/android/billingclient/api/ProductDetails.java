/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * ProductDetails: a product as Play would list it. The stand-in makes one for every product id
 * asked for, its name and price derived from the id (BillingClient.detailsFor): one-time products
 * carry a OneTimePurchaseOfferDetails, subscriptions one SubscriptionOfferDetails with an offer
 * token and one monthly pricing phase.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
  private final String productId;
  private final String productType;
  private final String name;
  private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
  private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

  ProductDetails(String productId, String productType, String name,
      OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails,
      List<SubscriptionOfferDetails> subscriptionOfferDetails) {
    this.productId = productId;
    this.productType = productType;
    this.name = name;
    this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
    this.subscriptionOfferDetails = subscriptionOfferDetails == null
        ? null : Collections.unmodifiableList(subscriptionOfferDetails);
  }

  @NonNull
  public String getProductId() {
    return productId;
  }

  /** One of {@link BillingClient.ProductType}. */
  @NonNull
  public String getProductType() {
    return productType;
  }

  @NonNull
  public String getName() {
    return name;
  }

  /** Null for subscriptions. */
  @Nullable
  public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
    return oneTimePurchaseOfferDetails;
  }

  /** Null for one-time products. */
  @Nullable
  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return subscriptionOfferDetails;
  }

  @NonNull
  @Override
  public String toString() {
    return "ProductDetails{productId='" + productId + "', productType='" + productType + "', name='" + name + "'}";
  }

  /** The price of a one-time product. */
  public static final class OneTimePurchaseOfferDetails {
    private final String formattedPrice;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
      this.formattedPrice = formattedPrice;
      this.priceAmountMicros = priceAmountMicros;
      this.priceCurrencyCode = priceCurrencyCode;
    }

    @NonNull
    public String getFormattedPrice() {
      return formattedPrice;
    }

    public long getPriceAmountMicros() {
      return priceAmountMicros;
    }

    @NonNull
    public String getPriceCurrencyCode() {
      return priceCurrencyCode;
    }
  }

  /** One offer of a subscription: the token a purchase names, and its pricing phases. */
  public static final class SubscriptionOfferDetails {
    private final String offerToken;
    private final PricingPhases pricingPhases;

    SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
      this.offerToken = offerToken;
      this.pricingPhases = pricingPhases;
    }

    @NonNull
    public String getOfferToken() {
      return offerToken;
    }

    @NonNull
    public PricingPhases getPricingPhases() {
      return pricingPhases;
    }
  }

  /** The pricing phases of a subscription offer, in order. */
  public static final class PricingPhases {
    private final List<PricingPhase> pricingPhaseList;

    PricingPhases(List<PricingPhase> pricingPhaseList) {
      this.pricingPhaseList = Collections.unmodifiableList(pricingPhaseList);
    }

    @NonNull
    public List<PricingPhase> getPricingPhaseList() {
      return pricingPhaseList;
    }
  }

  /** One pricing phase: its price. */
  public static final class PricingPhase {
    private final String formattedPrice;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
      this.formattedPrice = formattedPrice;
      this.priceAmountMicros = priceAmountMicros;
      this.priceCurrencyCode = priceCurrencyCode;
    }

    @NonNull
    public String getFormattedPrice() {
      return formattedPrice;
    }

    public long getPriceAmountMicros() {
      return priceAmountMicros;
    }

    @NonNull
    public String getPriceCurrencyCode() {
      return priceCurrencyCode;
    }
  }
}
