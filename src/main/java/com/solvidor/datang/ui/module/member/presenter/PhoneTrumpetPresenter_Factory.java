/*
 * Dagger Factory for PhoneTrumpetPresenter. Having no dependencies, it keeps no state, so create
 * always returns the one shared INSTANCE, while get, provideInstance and newPhoneTrumpetPresenter
 * each construct a new presenter.
 */
package com.solvidor.datang.ui.module.member.presenter;

import dagger.internal.Factory;

public final class PhoneTrumpetPresenter_Factory implements Factory<PhoneTrumpetPresenter> {
  private static final PhoneTrumpetPresenter_Factory INSTANCE = new PhoneTrumpetPresenter_Factory();

  @Override
  public PhoneTrumpetPresenter get() {
    return provideInstance();
  }

  public static PhoneTrumpetPresenter provideInstance() {
    return new PhoneTrumpetPresenter();
  }

  public static PhoneTrumpetPresenter_Factory create() {
    return INSTANCE;
  }

  public static PhoneTrumpetPresenter newPhoneTrumpetPresenter() {
    return new PhoneTrumpetPresenter();
  }
}
