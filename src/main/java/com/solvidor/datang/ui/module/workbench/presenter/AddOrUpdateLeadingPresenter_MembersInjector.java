/*
 * Fills the seven injected fields of an AddOrUpdateLeadingPresenter that already exists, taking
 * one value from each stored Provider. The constructor or the static create method captures the
 * providers. injectMembers then calls get on each provider in a fixed order and hands the result
 * to a matching static inject method, which does a plain field assignment. The static inject
 * methods can also be called on their own by code that builds the presenter itself. Nothing is
 * cached here, so each injectMembers call asks every provider again and may get new objects,
 * depending on the provider's scope.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract and does field injection only: it never constructs
 * the presenter, so the caller must supply the instance.
 */
public final class AddOrUpdateLeadingPresenter_MembersInjector implements MembersInjector<AddOrUpdateLeadingPresenter> {
  /**
   * Each provider field is final and set once in the constructor, and each of the seven maps
   * one-to-one onto a presenter field written below.
   */
  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until
   * injectMembers runs.
   */
  public AddOrUpdateLeadingPresenter_MembersInjector(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the interface type, so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<AddOrUpdateLeadingPresenter> create(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new AddOrUpdateLeadingPresenter_MembersInjector(workBenchRepositoryProvider,
        memberRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Resolves the providers in declaration order, workBenchRepository first and
   * mCacheOrganizationRepository last; if a provider throws, fields already assigned stay set and
   * the later ones are left untouched.
   */
  @Override
  public void injectMembers(AddOrUpdateLeadingPresenter instance) {
    injectWorkBenchRepository(instance, workBenchRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because the presenter field is visible inside this
   * package; there is no null check, so passing null overwrites any earlier value with null.
   */
  public static void injectWorkBenchRepository(AddOrUpdateLeadingPresenter instance,
      WorkBenchRepository workBenchRepository) {
    instance.workBenchRepository = workBenchRepository;
  }

  /**
   * Same direct assignment as the other setters, so repeated calls simply keep the last value
   * passed.
   */
  public static void injectMemberRepository(AddOrUpdateLeadingPresenter instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMNormalOrgUtils(AddOrUpdateLeadingPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(AddOrUpdateLeadingPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCommonRepository(AddOrUpdateLeadingPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPermissionUtils(AddOrUpdateLeadingPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  /**
   * Last of the seven setters; like the others it overwrites any earlier value without checking
   * it.
   */
  public static void injectMCacheOrganizationRepository(
      AddOrUpdateLeadingPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
