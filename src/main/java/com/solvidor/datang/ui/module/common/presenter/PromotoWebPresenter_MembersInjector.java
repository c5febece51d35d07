/*
 * Assigns PromotoWebPresenter's two field-injected dependencies, mHouseProjectUtils and
 * mNormalOrgUtils. They come either from stored providers through injectMembers or from given
 * values through the static inject methods, which the factory also calls.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotoWebPresenter_MembersInjector implements MembersInjector<PromotoWebPresenter> {
  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public PromotoWebPresenter_MembersInjector(
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<PromotoWebPresenter> create(
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new PromotoWebPresenter_MembersInjector(mHouseProjectUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Asks each provider for a value on every call and overwrites both fields, so a second call
   * replaces the earlier values.
   */
  @Override
  public void injectMembers(PromotoWebPresenter instance) {
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Writes the field directly, which needs it reachable from this package; a null argument is
   * stored as is.
   */
  public static void injectMHouseProjectUtils(PromotoWebPresenter instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }

  /**
   * Same direct write, for mNormalOrgUtils.
   */
  public static void injectMNormalOrgUtils(PromotoWebPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
