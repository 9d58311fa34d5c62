/*
 * Supplies CodTimer objects: get builds a new one on each call, and create returns the one shared
 * factory, which holds no state.
 */
package com.prirevik.fd.module.payment.cod;

import dagger.internal.Factory;

public final class CodTimer_Factory implements Factory<CodTimer> {
  private static final CodTimer_Factory INSTANCE = new CodTimer_Factory();

  @Override
  public CodTimer get() {
    return newCodTimer();
  }

  public static CodTimer_Factory create() {
    return INSTANCE;
  }

  public static CodTimer newCodTimer() {
    return new CodTimer();
  }
}
