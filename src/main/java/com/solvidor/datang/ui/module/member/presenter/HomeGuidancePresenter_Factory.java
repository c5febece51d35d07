/*
 * Supplies HomeGuidancePresenter instances, which need no dependencies. The factory itself is one
 * shared instance, created lazily in a nested holder class, while every get() still makes a new
 * presenter.
 */
package com.solvidor.datang.ui.module.member.presenter;

import dagger.internal.Factory;

public final class HomeGuidancePresenter_Factory implements Factory<HomeGuidancePresenter> {
  @Override
  public HomeGuidancePresenter get() {
    return provideInstance();
  }

  public static HomeGuidancePresenter provideInstance() {
    return new HomeGuidancePresenter();
  }

  public static HomeGuidancePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeGuidancePresenter newHomeGuidancePresenter() {
    return new HomeGuidancePresenter();
  }

  private static final class InstanceHolder {
    private static final HomeGuidancePresenter_Factory INSTANCE = new HomeGuidancePresenter_Factory();
  }
}
