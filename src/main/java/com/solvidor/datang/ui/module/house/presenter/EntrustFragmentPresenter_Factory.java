/*
 * Supplies EntrustFragmentPresenter instances. The presenter needs no dependencies, so one shared
 * factory serves every caller, and each get() builds a new presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class EntrustFragmentPresenter_Factory implements Factory<EntrustFragmentPresenter> {
  /**
   * Created once when the class loads and returned by every create() call.
   */
  private static final EntrustFragmentPresenter_Factory INSTANCE = new EntrustFragmentPresenter_Factory();

  @Override
  public EntrustFragmentPresenter get() {
    // Returns a new presenter on each call.
    return provideInstance();
  }

  public static EntrustFragmentPresenter provideInstance() {
    return new EntrustFragmentPresenter();
  }

  public static EntrustFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static EntrustFragmentPresenter newEntrustFragmentPresenter() {
    return new EntrustFragmentPresenter();
  }
}
