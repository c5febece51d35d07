/*
 * Dagger factory for ChooseCityAdapter. The adapter has no dependencies, so one shared factory
 * instance serves every caller, and get and the static helpers each build a new adapter per call.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import dagger.internal.Factory;

public final class ChooseCityAdapter_Factory implements Factory<ChooseCityAdapter> {
  private static final ChooseCityAdapter_Factory INSTANCE = new ChooseCityAdapter_Factory();

  @Override
  public ChooseCityAdapter get() {
    return provideInstance();
  }

  public static ChooseCityAdapter provideInstance() {
    return new ChooseCityAdapter();
  }

  public static ChooseCityAdapter_Factory create() {
    return INSTANCE;
  }

  public static ChooseCityAdapter newChooseCityAdapter() {
    return new ChooseCityAdapter();
  }
}
