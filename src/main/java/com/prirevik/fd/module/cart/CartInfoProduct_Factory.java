/*
 * Dagger factory for CartInfoProduct, which has no dependencies, so one shared factory instance is
 * enough.
 */
package com.prirevik.fd.module.cart;

import dagger.internal.Factory;

public final class CartInfoProduct_Factory implements Factory<CartInfoProduct> {
  /**
   * Holds no state, so create() hands out this one instance instead of allocating.
   */
  private static final CartInfoProduct_Factory INSTANCE = new CartInfoProduct_Factory();

  @Override
  public CartInfoProduct get() {
    return newCartInfoProduct();
  }

  public static CartInfoProduct_Factory create() {
    return INSTANCE;
  }

  public static CartInfoProduct newCartInfoProduct() {
    return new CartInfoProduct();
  }
}
