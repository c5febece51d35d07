/*
 * Dagger factory for FjdScopeAdapter: one shared stateless instance, and each get or
 * newFjdScopeAdapter call builds a new adapter with the no-argument constructor.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class FjdScopeAdapter_Factory implements Factory<FjdScopeAdapter> {
  private static final FjdScopeAdapter_Factory INSTANCE = new FjdScopeAdapter_Factory();

  @Override
  public FjdScopeAdapter get() {
    return provideInstance();
  }

  public static FjdScopeAdapter provideInstance() {
    return new FjdScopeAdapter();
  }

  public static FjdScopeAdapter_Factory create() {
    return INSTANCE;
  }

  public static FjdScopeAdapter newFjdScopeAdapter() {
    return new FjdScopeAdapter();
  }
}
