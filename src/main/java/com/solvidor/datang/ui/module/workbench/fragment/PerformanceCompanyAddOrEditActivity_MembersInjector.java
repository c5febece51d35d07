/*
 * Fills a `PerformanceCompanyAddOrEditActivity`'s injected fields from eleven providers.
 * `injectMembers` first fills the base activity's fields through `FrameActivity_MembersInjector`,
 * then the activity's own fields. Three providers feed both a base field and a field of the
 * activity: the common repository, the company parameter utils and the member repository. Their
 * `get()` is called twice, once for each field, so the two fields hold different objects unless
 * the provider returns a shared instance.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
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

public final class PerformanceCompanyAddOrEditActivity_MembersInjector implements MembersInjector<PerformanceCompanyAddOrEditActivity> {
  /**
   * Here `Fragment` is the support-library class from the import; the framework fragment injector
   * below names `android.app.Fragment` in full to keep the two types apart.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read twice in `injectMembers`: once for the base activity's repository field and once for this
   * activity's own `memberRepository` field.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Read twice in `injectMembers`: once for the base class and once for this activity's own
   * `mCommonRepository` field.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Read twice in `injectMembers`: once for the base class and once for this activity's own
   * `companyParameterUtils` field.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Supplies the `WorkBenchRepository` that is assigned to the activity's `repository` field.
   */
  private final Provider<WorkBenchRepository> repositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the providers; no instance is obtained until `injectMembers` runs.
   */
  public PerformanceCompanyAddOrEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<WorkBenchRepository> repositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  public static MembersInjector<PerformanceCompanyAddOrEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<WorkBenchRepository> repositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new PerformanceCompanyAddOrEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, companyParameterUtilsProvider, mNormalOrgUtilsProvider, repositoryProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(PerformanceCompanyAddOrEditActivity instance) {
    // Base-activity fields are filled first, both fragment injectors before the repositories and
    // utilities.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    // From here on, only this activity's own fields are assigned.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    // A second `get()` on the same provider used for the base class's common repository.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    // A second `get()` on the member repository provider, assigned to the activity's own field
    // rather than the base one.
    injectMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(PerformanceCompanyAddOrEditActivity instance,
      NormalOrgUtils mNormalOrgUtils) {
    // Direct field assignment; it needs the field to be non-private and this class to share the
    // activity's package.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectRepository(PerformanceCompanyAddOrEditActivity instance,
      WorkBenchRepository repository) {
    instance.repository = repository;
  }

  public static void injectMCommonRepository(PerformanceCompanyAddOrEditActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectCompanyParameterUtils(PerformanceCompanyAddOrEditActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    // Separate from the base class's company parameter field, which was assigned from its own
    // earlier `get()` call.
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMemberRepository(PerformanceCompanyAddOrEditActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMPermissionUtils(PerformanceCompanyAddOrEditActivity instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
