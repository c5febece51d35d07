/*
 * Writes the six dependencies of VisitedEnrollListPresenter straight into its fields. An instance
 * holds one Provider per dependency, and injectMembers fetches a value from each one and assigns
 * it. The static inject methods are shared: VisitedEnrollListPresenter_Factory calls them on a
 * presenter it has just constructed. Because the writes are plain field assignments from this
 * package, the presenter's fields must not be private.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitedEnrollListPresenter_MembersInjector implements MembersInjector<VisitedEnrollListPresenter> {
  /**
   * Providers are kept unresolved; a value is taken from each one every time injectMembers runs.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public VisitedEnrollListPresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until injectMembers is
   * called.
   */
  public static MembersInjector<VisitedEnrollListPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new VisitedEnrollListPresenter_MembersInjector(
        mHouseRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(VisitedEnrollListPresenter instance) {
    // Order is house repository, company parameters, common repository, org utils, permissions,
    // cache repository, the same order as provideInstance in the factory.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Each static setter does one direct assignment, replacing any earlier value. A null argument
   * simply stores null; nothing is checked here.
   */
  public static void injectMHouseRepository(VisitedEnrollListPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCompanyParameterUtils(VisitedEnrollListPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCommonRepository(VisitedEnrollListPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMNormalOrgUtils(VisitedEnrollListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(VisitedEnrollListPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMCacheOrganizationRepository(VisitedEnrollListPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
