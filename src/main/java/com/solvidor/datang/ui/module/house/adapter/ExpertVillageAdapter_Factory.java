/*
 * Dagger factory for ExpertVillageAdapter. create() returns one shared stateless instance. get,
 * provideInstance and newExpertVillageAdapter each build a new adapter with the no-argument
 * constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class ExpertVillageAdapter_Factory implements Factory<ExpertVillageAdapter> {
  private static final ExpertVillageAdapter_Factory INSTANCE = new ExpertVillageAdapter_Factory();

  @Override
  public ExpertVillageAdapter get() {
    return provideInstance();
  }

  public static ExpertVillageAdapter provideInstance() {
    return new ExpertVillageAdapter();
  }

  public static ExpertVillageAdapter_Factory create() {
    return INSTANCE;
  }

  public static ExpertVillageAdapter newExpertVillageAdapter() {
    return new ExpertVillageAdapter();
  }
}
