/*
 * Dagger factory for ChooseHandlePeopleAdapter, which takes no dependencies. create hands out one
 * shared factory, while get, provideInstance and newChooseHandlePeopleAdapter each build a new
 * adapter on every call.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class ChooseHandlePeopleAdapter_Factory implements Factory<ChooseHandlePeopleAdapter> {
  private static final ChooseHandlePeopleAdapter_Factory INSTANCE = new ChooseHandlePeopleAdapter_Factory();

  @Override
  public ChooseHandlePeopleAdapter get() {
    return provideInstance();
  }

  public static ChooseHandlePeopleAdapter provideInstance() {
    return new ChooseHandlePeopleAdapter();
  }

  public static ChooseHandlePeopleAdapter_Factory create() {
    return INSTANCE;
  }

  public static ChooseHandlePeopleAdapter newChooseHandlePeopleAdapter() {
    return new ChooseHandlePeopleAdapter();
  }
}
