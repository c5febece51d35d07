/*
 * Creates ChooseRegionalismPresenter instances for Dagger. Each get() calls the no-argument
 * constructor, then sets mNormalOrgUtils from a new Provider.get() call through the members
 * injector, so the field is filled before the presenter is returned.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseRegionalismPresenter_Factory implements Factory<ChooseRegionalismPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public ChooseRegionalismPresenter_Factory(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public ChooseRegionalismPresenter get() {
    return provideInstance(mNormalOrgUtilsProvider);
  }

  public static ChooseRegionalismPresenter provideInstance(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    ChooseRegionalismPresenter instance = new ChooseRegionalismPresenter();
    ChooseRegionalismPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static ChooseRegionalismPresenter_Factory create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new ChooseRegionalismPresenter_Factory(mNormalOrgUtilsProvider);
  }

  /**
   * Skips injection, so mNormalOrgUtils stays null until the caller injects it, and initail needs
   * it.
   */
  public static ChooseRegionalismPresenter newChooseRegionalismPresenter() {
    return new ChooseRegionalismPresenter();
  }
}
