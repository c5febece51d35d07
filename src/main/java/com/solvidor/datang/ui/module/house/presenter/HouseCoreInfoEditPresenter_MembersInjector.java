/*
 * Fills the two field-injected dependencies of HouseCoreInfoEditPresenter, buildLockUtil and
 * mNormalOrgUtils, on a presenter that already exists. injectMembers takes one value from each
 * provider per call and hands it to the static setters. The factory also calls those setters
 * directly with its own provider values.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.BuildLockUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseCoreInfoEditPresenter_MembersInjector implements MembersInjector<HouseCoreInfoEditPresenter> {
  private final Provider<BuildLockUtil> buildLockUtilProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseCoreInfoEditPresenter_MembersInjector(
      Provider<BuildLockUtil> buildLockUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.buildLockUtilProvider = buildLockUtilProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<HouseCoreInfoEditPresenter> create(
      Provider<BuildLockUtil> buildLockUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseCoreInfoEditPresenter_MembersInjector(buildLockUtilProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Overwrites both fields on every call, so injecting the same presenter twice replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(HouseCoreInfoEditPresenter instance) {
    injectBuildLockUtil(instance, buildLockUtilProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectBuildLockUtil(HouseCoreInfoEditPresenter instance,
      BuildLockUtil buildLockUtil) {
    // Assigns the field directly, which requires it to be non-private and reachable from this
    // package.
    instance.buildLockUtil = buildLockUtil;
  }

  public static void injectMNormalOrgUtils(HouseCoreInfoEditPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
