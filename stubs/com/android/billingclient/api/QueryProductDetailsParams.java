/*
 * Stand-in for Google Play Billing 7.1.1 (com.android.billingclient:billing): the Play billing
 * service is not here, so BillingClient answers locally and UNPAID (see BillingClient.kt).
 * QueryProductDetailsParams: the products (id and type) whose details are asked for.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryProductDetailsParams {
  final List<Product> productList;

  private QueryProductDetailsParams(List<Product> productList) {
    this.productList = productList;
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<Product> productList;

    private Builder() {
    }

    @NonNull
    public Builder setProductList(@NonNull List<Product> productList) {
      this.productList = productList;
      return this;
    }

    /** @throws IllegalArgumentException when the product list is missing or empty. */
    @NonNull
    public QueryProductDetailsParams build() {
      if (productList == null || productList.isEmpty()) {
        throw new IllegalArgumentException("Product list must be set to a non empty list.");
      }
      return new QueryProductDetailsParams(Collections.unmodifiableList(new ArrayList<>(productList)));
    }
  }

  /** One product asked for: its id and its type ({@link BillingClient.ProductType}). */
  public static final class Product {
    final String productId;
    final String productType;

    private Product(String productId, String productType) {
      this.productId = productId;
      this.productType = productType;
    }

    @NonNull
    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private String productId;
      private String productType;

      private Builder() {
      }

      @NonNull
      public Builder setProductId(@NonNull String productId) {
        this.productId = productId;
        return this;
      }

      @NonNull
      public Builder setProductType(@NonNull String productType) {
        this.productType = productType;
        return this;
      }

      /** @throws IllegalArgumentException when the id or the type is missing. */
      @NonNull
      public Product build() {
        if (productId == null) {
          throw new IllegalArgumentException("Product id must be provided.");
        }
        if (productType == null) {
          throw new IllegalArgumentException("Product type must be provided.");
        }
        return new Product(productId, productType);
      }
    }
  }
}
