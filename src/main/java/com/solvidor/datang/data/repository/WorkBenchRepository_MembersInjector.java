/*
 * Fills the four field dependencies of an already constructed WorkBenchRepository, using Dagger's
 * MembersInjector interface. injectMembers reads one value from each provider and passes it to a
 * static setter that assigns the matching field. WorkBenchRepository_Factory calls the same
 * setters right after it constructs the instance. The WorkbenchService passed to the constructor
 * is not touched here.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The setters write the fields directly, so those fields must stay non-private and this class must
 * stay in the same package as WorkBenchRepository.
 */
public final class WorkBenchRepository_MembersInjector
    implements MembersInjector<WorkBenchRepository> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public WorkBenchRepository_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  public static MembersInjector<WorkBenchRepository> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new WorkBenchRepository_MembersInjector(
        mMemberRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCompanyParameterUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(WorkBenchRepository instance) {
    // Each injection pulls a value from its provider, so calling injectMembers twice on one
    // instance overwrites all four fields.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Static so the factory can call it without building an injector; a null argument is stored as
   * is.
   */
  public static void injectMMemberRepository(
      WorkBenchRepository instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMNormalOrgUtils(
      WorkBenchRepository instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(
      WorkBenchRepository instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCacheOrganizationRepository(
      WorkBenchRepository instance, CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
