/*
 * Writes the CommonLanguageModelDao and NormalOrgUtils dependencies into an existing
 * HouseInfoEditPresenter's fields. injectMembers resolves both providers and calls the static
 * setters. HouseInfoEditPresenter_Factory calls the same setters after construction, so both paths
 * fill the same two fields.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseInfoEditPresenter_MembersInjector implements MembersInjector<HouseInfoEditPresenter> {
  private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseInfoEditPresenter_MembersInjector(
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<HouseInfoEditPresenter> create(
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseInfoEditPresenter_MembersInjector(mCommonLanguageModelDaoProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(HouseInfoEditPresenter instance) {
    // The DAO is set first, then NormalOrgUtils. If the first get throws, both fields stay unset.
    injectMCommonLanguageModelDao(instance, mCommonLanguageModelDaoProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Direct field write, so the field must be reachable from this package, and a null value is
   * stored unchanged.
   */
  public static void injectMCommonLanguageModelDao(HouseInfoEditPresenter instance,
      CommonLanguageModelDao mCommonLanguageModelDao) {
    instance.mCommonLanguageModelDao = mCommonLanguageModelDao;
  }

  public static void injectMNormalOrgUtils(HouseInfoEditPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
