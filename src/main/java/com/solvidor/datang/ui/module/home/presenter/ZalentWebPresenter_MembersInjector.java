/*
 * Sets the NewHouseProjectUtils field of a ZalentWebPresenter from a Dagger Provider:
 * injectMembers asks the provider for a value on each call and passes it to the static setter,
 * which other generated code can also call directly.
 */
package com.solvidor.datang.ui.module.home.presenter;

import com.solvidor.datang.utils.NewHouseProjectUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZalentWebPresenter_MembersInjector implements MembersInjector<ZalentWebPresenter> {
  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  public ZalentWebPresenter_MembersInjector(Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  public static MembersInjector<ZalentWebPresenter> create(Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new ZalentWebPresenter_MembersInjector(mHouseProjectUtilsProvider);
  }

  @Override
  public void injectMembers(ZalentWebPresenter instance) {
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
  }

  /**
   * This writes the field directly from the same package, so the field cannot be private. The
   * value is stored as given, null included.
   */
  public static void injectMHouseProjectUtils(ZalentWebPresenter instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }
}
