/*
 * Fills each @Inject field of PerformanceEmployeeFragment from its own Provider. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers. injectMembers
 * first sets the base class's child fragment injector through FrameFragment_MembersInjector, then
 * calls one static setter per field, and each setter just assigns its value. Because get() is
 * called anew for every fragment injected, the scope of each provider decides whether fragments
 * share an instance or get a fresh one.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.PerformanceEmployeeAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PerformanceEmployeeFragment_MembersInjector implements MembersInjector<PerformanceEmployeeFragment> {
  /**
   * Supplies the base class's child fragment injector; injectMembers passes it to
   * FrameFragment_MembersInjector instead of assigning it here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * One provider per injected fragment field, held unresolved until injectMembers runs.
   */
  private final Provider<PerformanceEmployeeAdapter> adapterProvider;

  private final Provider<WorkBenchRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Only stores the nine providers; none is called here, so dependencies that are not yet ready
   * cause no failure until injection.
   */
  public PerformanceEmployeeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PerformanceEmployeeAdapter> adapterProvider,
      Provider<WorkBenchRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Takes the same parameters, in the same order, as the constructor and simply delegates to it,
   * returning the result as the MembersInjector interface.
   */
  public static MembersInjector<PerformanceEmployeeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PerformanceEmployeeAdapter> adapterProvider,
      Provider<WorkBenchRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new PerformanceEmployeeFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, repositoryProvider, commonRepositoryProvider, memberRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(PerformanceEmployeeFragment instance) {
    // The base class field is set before the fragment's own fields; the setters after it do not
    // depend on one another.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each get() runs at this point, once per field for this instance, so an unscoped provider
    // builds a new object for every fragment.
    injectAdapter(instance, adapterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  public static void injectAdapter(PerformanceEmployeeFragment instance,
      PerformanceEmployeeAdapter adapter) {
    // Works as a plain assignment only because the target fields are package-private and this
    // class is in the same package; making them private would break these setters.
    instance.adapter = adapter;
  }

  public static void injectRepository(PerformanceEmployeeFragment instance,
      WorkBenchRepository repository) {
    instance.repository = repository;
  }

  public static void injectCommonRepository(PerformanceEmployeeFragment instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMemberRepository(PerformanceEmployeeFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMNormalOrgUtils(PerformanceEmployeeFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(PerformanceEmployeeFragment instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMCompanyParameterUtils(PerformanceEmployeeFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCacheOrganizationRepository(PerformanceEmployeeFragment instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
