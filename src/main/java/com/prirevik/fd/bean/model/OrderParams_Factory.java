/*
 * Supplies OrderParams objects for Dagger through one shared, stateless factory. Both get and
 * newOrderParams return a fresh instance on every call.
 */
package com.prirevik.fd.bean.model;

import dagger.internal.Factory;

public final class OrderParams_Factory implements Factory<OrderParams> {
  private static final OrderParams_Factory INSTANCE = new OrderParams_Factory();

  @Override
  public OrderParams get() {
    return new OrderParams();
  }

  public static OrderParams_Factory create() {
    return INSTANCE;
  }

  public static OrderParams newOrderParams() {
    return new OrderParams();
  }
}
