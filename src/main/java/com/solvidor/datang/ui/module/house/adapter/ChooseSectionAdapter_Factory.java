/*
 * Dagger factory for ChooseSectionAdapter. create returns one shared factory, while get,
 * provideInstance and newChooseSectionAdapter each call the no-argument constructor to make a new
 * adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class ChooseSectionAdapter_Factory implements Factory<ChooseSectionAdapter> {
  private static final ChooseSectionAdapter_Factory INSTANCE = new ChooseSectionAdapter_Factory();

  @Override
  public ChooseSectionAdapter get() {
    return provideInstance();
  }

  public static ChooseSectionAdapter provideInstance() {
    return new ChooseSectionAdapter();
  }

  public static ChooseSectionAdapter_Factory create() {
    return INSTANCE;
  }

  public static ChooseSectionAdapter newChooseSectionAdapter() {
    return new ChooseSectionAdapter();
  }
}
