/*
 * Assigns five collaborators into the fields of an already constructed RoleManageLevelPresenter.
 * The constructor stores the five providers. injectMembers then calls get() on every provider once
 * per call, in a fixed order, and hands each result to a matching static setter that writes the
 * presenter field directly. The static setters also work on their own, so other code can fill the
 * same fields without an injector instance, as RoleRankPresenter_Factory does with its own
 * injector. Because the setters write the fields directly, those fields must stay non-private and
 * visible from this package.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleManageLevelPresenter_MembersInjector implements MembersInjector<RoleManageLevelPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Only stores the providers. No get() happens here, so nothing is resolved until injectMembers
   * runs.
   */
  public RoleManageLevelPresenter_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<RoleManageLevelPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new RoleManageLevelPresenter_MembersInjector(mNormalOrgUtilsProvider, mWorkBenchRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * The field order is fixed: NormalOrgUtils, WorkBenchRepository, CommonRepository,
   * CompanyParameterUtils, CacheOrganizationRepository. Calling this again calls get() again and
   * overwrites every field with the new results.
   */
  @Override
  public void injectMembers(RoleManageLevelPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Each setter is a plain assignment with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectMNormalOrgUtils(RoleManageLevelPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMWorkBenchRepository(RoleManageLevelPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMCommonRepository(RoleManageLevelPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(RoleManageLevelPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCacheOrganizationRepository(RoleManageLevelPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
