/*
 * Fills the six injectable fields of a CompactWarrantPresenter from Dagger providers. The
 * providers are stored once, through the constructor or create. Each injectMembers call then asks
 * every provider for a value with get() and passes it to the matching static setter, which writes
 * the field directly. The static setters can also be called on their own, so code that builds the
 * presenter itself can assign one dependency without any provider.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per field and never caches what they return, so whether repeated injection
 * yields the same object depends only on how each provider is scoped.
 */
public final class CompactWarrantPresenter_MembersInjector implements MembersInjector<CompactWarrantPresenter> {
  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Stores the providers as given, with no null checks and no get() calls, so no dependency is
   * created until injectMembers runs.
   */
  public CompactWarrantPresenter_MembersInjector(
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
   * Only wraps the constructor and hands the result back as the MembersInjector interface type.
   */
  public static MembersInjector<CompactWarrantPresenter> create(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new CompactWarrantPresenter_MembersInjector(workBenchRepositoryProvider, mCommonRepositoryProvider, normalOrgUtilsProvider, companyParameterUtilsProvider, memberRepositoryProvider, mPermissionUtilsProvider);
  }

  /**
   * Fields are assigned in declaration order, and each provider's get() runs just before its
   * setter. If one provider throws, the fields set before it stay assigned and the later ones keep
   * their previous values.
   */
  @Override
  public void injectMembers(CompactWarrantPresenter instance) {
    injectWorkBenchRepository(instance, workBenchRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Writes the field directly, which needs workBenchRepository to be visible from this package. A
   * null argument is stored as is.
   */
  public static void injectWorkBenchRepository(CompactWarrantPresenter instance,
      WorkBenchRepository workBenchRepository) {
    instance.workBenchRepository = workBenchRepository;
  }

  /**
   * Like the other setters it does a plain field write. The m in the method name follows the field
   * name mCommonRepository.
   */
  public static void injectMCommonRepository(CompactWarrantPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectNormalOrgUtils(CompactWarrantPresenter instance,
      NormalOrgUtils normalOrgUtils) {
    instance.normalOrgUtils = normalOrgUtils;
  }

  public static void injectCompanyParameterUtils(CompactWarrantPresenter instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMemberRepository(CompactWarrantPresenter instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  /**
   * This is the last field set by injectMembers, so it is the last to change if that call fails
   * partway.
   */
  public static void injectMPermissionUtils(CompactWarrantPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
