/*
 * Builds CompactWarrantPresenter instances for dependency injection. It holds one Provider for
 * each of the presenter's six injected fields. Each get() creates a presenter with the no-arg
 * constructor and then assigns every field through CompactWarrantPresenter_MembersInjector, using
 * whatever each provider returns at that moment. create wraps a set of providers in a factory, and
 * newCompactWarrantPresenter returns a presenter with none of its fields set.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactWarrantPresenter_Factory implements Factory<CompactWarrantPresenter> {
  /**
   * The providers are kept rather than resolved, so dependencies are fetched when each presenter
   * is built, not when the factory is made.
   */
  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the six providers and calls none of them.
   */
  public CompactWarrantPresenter_Factory(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Delegates to provideInstance, so every call yields a new presenter.
   */
  @Override
  public CompactWarrantPresenter get() {
    return provideInstance(
        workBenchRepositoryProvider,
        mCommonRepositoryProvider,
        normalOrgUtilsProvider,
        companyParameterUtilsProvider,
        memberRepositoryProvider,
        mPermissionUtilsProvider);
  }

  /**
   * The constructor runs first and leaves all six fields null. The injections then fill them in
   * the order listed, and the instance is complete only when this method returns.
   */
  public static CompactWarrantPresenter provideInstance(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    CompactWarrantPresenter instance = new CompactWarrantPresenter();
    CompactWarrantPresenter_MembersInjector.injectWorkBenchRepository(
        instance, workBenchRepositoryProvider.get());
    CompactWarrantPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    CompactWarrantPresenter_MembersInjector.injectNormalOrgUtils(
        instance, normalOrgUtilsProvider.get());
    CompactWarrantPresenter_MembersInjector.injectCompanyParameterUtils(
        instance, companyParameterUtilsProvider.get());
    CompactWarrantPresenter_MembersInjector.injectMemberRepository(
        instance, memberRepositoryProvider.get());
    CompactWarrantPresenter_MembersInjector.injectMPermissionUtils(
        instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds a factory from the six providers without touching them.
   */
  public static CompactWarrantPresenter_Factory create(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new CompactWarrantPresenter_Factory(
        workBenchRepositoryProvider,
        mCommonRepositoryProvider,
        normalOrgUtilsProvider,
        companyParameterUtilsProvider,
        memberRepositoryProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Returns a presenter whose repository, utility and permission fields are all left unset; its
   * methods need those fields to be assigned before use.
   */
  public static CompactWarrantPresenter newCompactWarrantPresenter() {
    return new CompactWarrantPresenter();
  }
}
