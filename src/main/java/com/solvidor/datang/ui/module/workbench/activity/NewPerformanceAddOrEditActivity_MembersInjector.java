/*
 * Wires NewPerformanceAddOrEditActivity's injected fields with Dagger's MembersInjector pattern.
 * The twelve providers are stored at construction, and each is resolved only when injectMembers
 * runs. injectMembers first fills the fields that FrameActivity_MembersInjector knows how to set,
 * then the activity's own fields through the static setters below. Three providers (common
 * repository, company parameters, member repository) feed both groups. Each feeds them through a
 * separate get() call.
 */
package com.solvidor.datang.ui.module.workbench.activity;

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

/**
 * Holds no state beyond the provider references, so one injector can inject several activity
 * instances in turn.
 */
public final class NewPerformanceAddOrEditActivity_MembersInjector implements MembersInjector<NewPerformanceAddOrEditActivity> {
  /**
   * Dispatcher for support-library fragments (android.support.v4.app.Fragment), as opposed to the
   * framework android.app.Fragment dispatcher held next.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read twice in injectMembers, once for the FrameActivity-level field and once for the
   * activity's own memberRepository field.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Also read twice, for the FrameActivity field and for the activity's mCommonRepository field.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Read twice, feeding both mCompanyParameterUtils through FrameActivity_MembersInjector and the
   * activity's companyParameterUtils field.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<WorkBenchRepository> repositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created or looked up here.
   */
  public NewPerformanceAddOrEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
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
   * Static factory with the same parameter order as the constructor; callers must keep that order
   * because several parameters share shapes.
   */
  public static MembersInjector<NewPerformanceAddOrEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WorkBenchRepository> repositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new NewPerformanceAddOrEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, memberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, companyParameterUtilsProvider, repositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Every provider is resolved on each call, so a new activity instance gets whatever the
   * providers hand out at that moment.
   */
  @Override
  public void injectMembers(NewPerformanceAddOrEditActivity instance) {
    // The FrameActivity-level fields are set before the activity's own ones, so both layers are
    // populated by the time this method returns.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, memberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    // From here on only fields declared for this activity are set, through the static setters of
    // this class.
    injectRepository(instance, repositoryProvider.get());
    // A second get() on the same provider; whether this field and the FrameActivity one hold the
    // same object depends on the provider's binding scope.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Each static setter assigns a field directly, so those fields cannot be private and must be
   * reachable from this package; the setters can also be called on their own to inject a single
   * field.
   */
  public static void injectRepository(NewPerformanceAddOrEditActivity instance,
      WorkBenchRepository repository) {
    instance.repository = repository;
  }

  public static void injectMCommonRepository(NewPerformanceAddOrEditActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMNormalOrgUtils(NewPerformanceAddOrEditActivity instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectCompanyParameterUtils(NewPerformanceAddOrEditActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMemberRepository(NewPerformanceAddOrEditActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  /**
   * Permission helper has no FrameActivity-level counterpart and is set only here.
   */
  public static void injectMPermissionUtils(NewPerformanceAddOrEditActivity instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  /**
   * Last step of injectMembers; after it every field this class knows about has been assigned.
   */
  public static void injectMCacheOrganizationRepository(NewPerformanceAddOrEditActivity instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
