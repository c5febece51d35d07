/*
 * Fills the dependency fields of a PerformanceEmployeeAddOrEditActivity through Dagger's
 * MembersInjector contract. Twelve providers are handed in once at construction and kept. Each
 * injectMembers call then pulls a value from the providers and writes it into the activity. Fields
 * inherited from the base activity are set first, through FrameActivity_MembersInjector. The
 * activity's own fields follow, through the static inject methods below, which are public so other
 * injector code can set single fields without building this object.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PerformanceEmployeeAddOrEditActivity_MembersInjector implements MembersInjector<PerformanceEmployeeAddOrEditActivity> {
  /**
   * Providers rather than values are kept, so each injectMembers call asks them again. Whether
   * that yields a new object or a shared one depends on how each provider was bound, not on this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<WorkBenchRepository> repositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Only stores the providers without calling any of them, so nothing is resolved until
   * injectMembers runs.
   */
  public PerformanceEmployeeAddOrEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WorkBenchRepository> repositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; it passes the twelve providers through in the
   * same positional order.
   */
  public static MembersInjector<PerformanceEmployeeAddOrEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WorkBenchRepository> repositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new PerformanceEmployeeAddOrEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, memberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, companyParameterUtilsProvider, repositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(PerformanceEmployeeAddOrEditActivity instance) {
    // Base-class fields are filled before the activity's own, and all of them are set before the
    // activity can use any of them.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // memberRepositoryProvider, mCommonRepositoryProvider and companyParameterUtilsProvider each
    // feed both a base-class field here and an activity field further down. Because get() is
    // called once per use, the two fields receive the same object only if that binding is scoped.
    FrameActivity_MembersInjector.injectMMemberRepository(instance, memberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    // From here on only the fields declared on PerformanceEmployeeAddOrEditActivity itself are
    // set, one provider value each.
    injectRepository(instance, repositoryProvider.get());
    // This is a second get() on the same provider used for the base-class common repository above.
    // The same applies to the parameter utilities and the member repository just after.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field cannot be private and must be visible from
   * this package; the same holds for each inject method below. No null check is made, and whatever
   * is passed is stored as given.
   */
  public static void injectRepository(PerformanceEmployeeAddOrEditActivity instance,
      WorkBenchRepository repository) {
    instance.repository = repository;
  }

  public static void injectMCommonRepository(PerformanceEmployeeAddOrEditActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMNormalOrgUtils(PerformanceEmployeeAddOrEditActivity instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectCompanyParameterUtils(PerformanceEmployeeAddOrEditActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMemberRepository(PerformanceEmployeeAddOrEditActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMPermissionUtils(PerformanceEmployeeAddOrEditActivity instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  /**
   * Being static and public, it can set this one field without touching the other eleven
   * providers.
   */
  public static void injectMCacheOrganizationRepository(
      PerformanceEmployeeAddOrEditActivity instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
