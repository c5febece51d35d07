/*
 * Dagger factory for RechargeTypeAdapter: create returns one shared stateless factory, and get,
 * provideInstance and newRechargeTypeAdapter each build a new adapter with the no-argument
 * constructor.
 */
package com.solvidor.datang.ui.module.member.adapter;

import dagger.internal.Factory;

public final class RechargeTypeAdapter_Factory implements Factory<RechargeTypeAdapter> {
  private static final RechargeTypeAdapter_Factory INSTANCE = new RechargeTypeAdapter_Factory();

  @Override
  public RechargeTypeAdapter get() {
    return provideInstance();
  }

  public static RechargeTypeAdapter provideInstance() {
    return new RechargeTypeAdapter();
  }

  public static RechargeTypeAdapter_Factory create() {
    return INSTANCE;
  }

  public static RechargeTypeAdapter newRechargeTypeAdapter() {
    return new RechargeTypeAdapter();
  }
}
