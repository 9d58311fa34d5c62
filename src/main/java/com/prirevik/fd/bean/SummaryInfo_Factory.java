/*
 * Supplies SummaryInfo objects for Dagger through one shared, stateless factory, whose get and
 * newSummaryInfo each build a new instance on every call.
 */
package com.prirevik.fd.bean;

import dagger.internal.Factory;

public final class SummaryInfo_Factory implements Factory<SummaryInfo> {
  private static final SummaryInfo_Factory INSTANCE = new SummaryInfo_Factory();

  @Override
  public SummaryInfo get() {
    return new SummaryInfo();
  }

  public static SummaryInfo_Factory create() {
    return INSTANCE;
  }

  public static SummaryInfo newSummaryInfo() {
    return new SummaryInfo();
  }
}
