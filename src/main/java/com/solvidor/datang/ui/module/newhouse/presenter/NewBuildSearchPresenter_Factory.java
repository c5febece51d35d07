/*
 * Dagger factory for the search presenter, which has no dependencies. create always returns the
 * one shared factory instance, yet get and both static builders construct a new presenter on each
 * call.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import dagger.internal.Factory;

public final class NewBuildSearchPresenter_Factory implements Factory<NewBuildSearchPresenter> {
  private static final NewBuildSearchPresenter_Factory INSTANCE = new NewBuildSearchPresenter_Factory();

  @Override
  public NewBuildSearchPresenter get() {
    return provideInstance();
  }

  public static NewBuildSearchPresenter provideInstance() {
    return new NewBuildSearchPresenter();
  }

  public static NewBuildSearchPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewBuildSearchPresenter newNewBuildSearchPresenter() {
    return new NewBuildSearchPresenter();
  }
}
