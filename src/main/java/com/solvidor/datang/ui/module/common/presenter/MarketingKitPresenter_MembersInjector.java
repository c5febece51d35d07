/*
 * Writes NewHouseProjectUtils into the package-private mHouseProjectUtils field of
 * MarketingKitPresenter. It does this either through injectMembers with its stored provider, or
 * through the static method the factory calls after construction. It handles only this one field
 * and never touches the constructor dependencies.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.utils.NewHouseProjectUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketingKitPresenter_MembersInjector implements MembersInjector<MarketingKitPresenter> {
  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  public MarketingKitPresenter_MembersInjector(
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  public static MembersInjector<MarketingKitPresenter> create(
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new MarketingKitPresenter_MembersInjector(mHouseProjectUtilsProvider);
  }

  @Override
  public void injectMembers(MarketingKitPresenter instance) {
    // Asks the provider on every call, so injecting twice may set a different instance.
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
  }

  public static void injectMHouseProjectUtils(MarketingKitPresenter instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    // Overwrites any value set earlier.
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }
}
