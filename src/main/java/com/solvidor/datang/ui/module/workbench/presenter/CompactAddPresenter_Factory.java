/*
 * Dagger factory for CompactAddPresenter. create always returns one shared factory, while get and
 * provideInstance build a new presenter on each call.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import dagger.internal.Factory;

public final class CompactAddPresenter_Factory implements Factory<CompactAddPresenter> {
  /**
   * One instance is enough because the factory holds no state.
   */
  private static final CompactAddPresenter_Factory INSTANCE = new CompactAddPresenter_Factory();

  @Override
  public CompactAddPresenter get() {
    return provideInstance();
  }

  public static CompactAddPresenter provideInstance() {
    return new CompactAddPresenter();
  }

  public static CompactAddPresenter_Factory create() {
    return INSTANCE;
  }

  public static CompactAddPresenter newCompactAddPresenter() {
    return new CompactAddPresenter();
  }
}
