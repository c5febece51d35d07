/*
 * Fills PerformanceCompanyFragment's injected fields from Dagger providers. An instance is built
 * with one provider per dependency, either directly or through create. injectMembers then asks
 * each provider for a value in turn: first the child-fragment injector, which FrameFragment's
 * injector handles, then the seven fields declared by this fragment. Each static inject method
 * assigns exactly one field and can also be called on its own.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.PerformanceCompanyAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PerformanceCompanyFragment_MembersInjector
        implements MembersInjector<PerformanceCompanyFragment> {
  /**
   * Supplies the base class's child-fragment injector, typed for android.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WorkBenchRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PerformanceCompanyAdapter> adapterProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only stores the providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public PerformanceCompanyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WorkBenchRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PerformanceCompanyAdapter> adapterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static factory that takes the same eight providers in the same order as the constructor and
   * forwards them unchanged.
   */
  public static MembersInjector<PerformanceCompanyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WorkBenchRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PerformanceCompanyAdapter> adapterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new PerformanceCompanyFragment_MembersInjector(
        childFragmentInjectorProvider,
        repositoryProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        adapterProvider,
        mNormalOrgUtilsProvider,
        mPermissionUtilsProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * The base-class field is set before the fragment's own fields. Values are requested from the
   * providers at this point, so the fragment must be injected before onViewCreated uses the
   * adapter, repositories and utilities. Whether get returns a new or a shared object depends on
   * each provider's binding.
   */
  @Override
  public void injectMembers(PerformanceCompanyFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * A plain field write. The fragment's injected fields are package-private, so this class in the
   * same package can assign them directly; the six methods below follow the same pattern.
   */
  public static void injectRepository(
      PerformanceCompanyFragment instance, WorkBenchRepository repository) {
    instance.repository = repository;
  }

  public static void injectCommonRepository(
      PerformanceCompanyFragment instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMemberRepository(
      PerformanceCompanyFragment instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectAdapter(
      PerformanceCompanyFragment instance, PerformanceCompanyAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMNormalOrgUtils(
      PerformanceCompanyFragment instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(
      PerformanceCompanyFragment instance, PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMCompanyParameterUtils(
      PerformanceCompanyFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
