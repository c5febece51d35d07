/*
 * Sets the presenter's three injectable fields (the common language DAO, NormalOrgUtils and the
 * cached organization repository) through Dagger's MembersInjector. injectMembers resolves each
 * Provider once and hands the value to a static setter. The factory calls the same static setters
 * directly after construction, so both paths write the fields the same way. Each setter assigns
 * the field directly, so those fields have to be visible to this class.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HouseRegistrationTheSecondPagePresenter_MembersInjector implements MembersInjector<HouseRegistrationTheSecondPagePresenter> {
  private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public HouseRegistrationTheSecondPagePresenter_MembersInjector(Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  public static MembersInjector<HouseRegistrationTheSecondPagePresenter> create(Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new HouseRegistrationTheSecondPagePresenter_MembersInjector(mCommonLanguageModelDaoProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  // Resolves the three Providers in a fixed order, DAO first, and overwrites any value these
  // fields already hold.
  @Override
  public void injectMembers(HouseRegistrationTheSecondPagePresenter instance) {
    injectMCommonLanguageModelDao(instance, mCommonLanguageModelDaoProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  // A plain assignment with no null check, so passing null leaves the field null.
  public static void injectMCommonLanguageModelDao(
      HouseRegistrationTheSecondPagePresenter instance,
      CommonLanguageModelDao mCommonLanguageModelDao) {
    instance.mCommonLanguageModelDao = mCommonLanguageModelDao;
  }

  public static void injectMNormalOrgUtils(HouseRegistrationTheSecondPagePresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCacheOrganizationRepository(
      HouseRegistrationTheSecondPagePresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
