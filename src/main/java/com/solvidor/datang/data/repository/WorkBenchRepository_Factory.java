/*
 * Assembles WorkBenchRepository from five providers: the WorkbenchService goes to the constructor,
 * and the other four values are written into fields afterwards. provideInstance fixes that order
 * by constructing first and then calling the static setters of
 * WorkBenchRepository_MembersInjector, so the instance is fully wired only when it is returned.
 * get() runs this path on every call. newWorkBenchRepository builds the object from the service
 * alone.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.WorkbenchService;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not built objects, so each dependency is fetched when get() runs.
 */
public final class WorkBenchRepository_Factory implements Factory<WorkBenchRepository> {
  private final Provider<WorkbenchService> workbenchServiceProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public WorkBenchRepository_Factory(
      Provider<WorkbenchService> workbenchServiceProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.workbenchServiceProvider = workbenchServiceProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public WorkBenchRepository get() {
    // Each call fetches values from all five providers and returns a new instance; whether
    // dependencies are shared depends on what the providers return.
    return provideInstance(
        workbenchServiceProvider,
        mMemberRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCompanyParameterUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  public static WorkBenchRepository provideInstance(
      Provider<WorkbenchService> workbenchServiceProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // The constructor must run first because the field setters need an existing instance to write
    // into.
    WorkBenchRepository instance = new WorkBenchRepository(workbenchServiceProvider.get());
    // Fields are set in this order: member repository, org utils, company parameters, then the
    // cached organization repository. Each setter assigns only its own field, so the order creates
    // no dependency between them.
    WorkBenchRepository_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    WorkBenchRepository_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    WorkBenchRepository_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    WorkBenchRepository_MembersInjector.injectMCacheOrganizationRepository(
        instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  public static WorkBenchRepository_Factory create(
      Provider<WorkbenchService> workbenchServiceProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new WorkBenchRepository_Factory(
        workbenchServiceProvider,
        mMemberRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCompanyParameterUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Sets none of the four injected fields, so a caller using this method must inject them itself,
   * for example through WorkBenchRepository_MembersInjector.injectMembers.
   */
  public static WorkBenchRepository newWorkBenchRepository(WorkbenchService workbenchService) {
    return new WorkBenchRepository(workbenchService);
  }
}
