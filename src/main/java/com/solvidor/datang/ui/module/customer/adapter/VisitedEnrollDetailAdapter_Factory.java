/*
 * Dagger factory for VisitedEnrollDetailAdapter, which has no constructor arguments, so a single
 * stateless factory instance is returned by create and each of get, provideInstance and
 * newVisitedEnrollDetailAdapter constructs a separate adapter.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class VisitedEnrollDetailAdapter_Factory implements Factory<VisitedEnrollDetailAdapter> {
  private static final VisitedEnrollDetailAdapter_Factory INSTANCE = new VisitedEnrollDetailAdapter_Factory();

  @Override
  public VisitedEnrollDetailAdapter get() {
    return provideInstance();
  }

  public static VisitedEnrollDetailAdapter provideInstance() {
    return new VisitedEnrollDetailAdapter();
  }

  public static VisitedEnrollDetailAdapter_Factory create() {
    return INSTANCE;
  }

  public static VisitedEnrollDetailAdapter newVisitedEnrollDetailAdapter() {
    return new VisitedEnrollDetailAdapter();
  }
}
