/*
 * Fills the dependencies of a CertificationRequirementsActivity from nine providers stored at
 * construction. injectMembers calls get() on each provider in turn and passes the value to a
 * static setter. The first eight values go through FrameActivity_MembersInjector's setters. The
 * last is written straight into the activity's own certificationRequirementsPresenter field. So
 * the FrameActivity_MembersInjector setters run before the subclass field is set, and all
 * assignments happen within one call with no other code between them.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.CertificationRequirementsPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CertificationRequirementsActivity_MembersInjector implements MembersInjector<CertificationRequirementsActivity> {
  /**
   * Providers are stored instead of resolved values, so nothing is obtained until injectMembers
   * runs. Every injection asks each provider again, and whether two activities share an instance
   * depends on how that binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CertificationRequirementsPresenter> certificationRequirementsPresenterProvider;

  /**
   * Only stores the providers and checks none of them. A null provider surfaces as a
   * NullPointerException at the first injectMembers call, not here.
   */
  public CertificationRequirementsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CertificationRequirementsPresenter> certificationRequirementsPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.certificationRequirementsPresenterProvider = certificationRequirementsPresenterProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order as the constructor, returned
   * as the MembersInjector interface.
   */
  public static MembersInjector<CertificationRequirementsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CertificationRequirementsPresenter> certificationRequirementsPresenterProvider) {
    return new CertificationRequirementsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, certificationRequirementsPresenterProvider);
  }

  /**
   * instance must be non-null, because the presenter setter at the end assigns to its field. Each
   * provider's get() is called exactly once per injection, in the order the fields are declared.
   */
  @Override
  public void injectMembers(CertificationRequirementsActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectCertificationRequirementsPresenter(instance, certificationRequirementsPresenterProvider.get());
  }

  /**
   * Public and static, so the presenter alone can be set on an activity without touching the other
   * fields. It writes the package-visible field directly, with no null check on either argument.
   */
  public static void injectCertificationRequirementsPresenter(
      CertificationRequirementsActivity instance,
      CertificationRequirementsPresenter certificationRequirementsPresenter) {
    instance.certificationRequirementsPresenter = certificationRequirementsPresenter;
  }
}
