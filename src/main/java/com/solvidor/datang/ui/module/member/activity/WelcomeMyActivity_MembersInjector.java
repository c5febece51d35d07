/*
 * Fills a WelcomeMyActivity with ten dependencies for Dagger: eight go into fields declared on
 * FrameActivity and two into the activity's own fields. It keeps one Provider per dependency,
 * received through the constructor or the static create factory in the same order. injectMembers
 * pulls a value from each provider and hands it to FrameActivity_MembersInjector for the base
 * fields, then to its own static setters, so every base-class field is set before sessionHelper
 * and welcomePresenter.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.member.presenter.WelcomePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WelcomeMyActivity_MembersInjector implements MembersInjector<WelcomeMyActivity> {
  /**
   * Source of the fragment injector for support-library fragments, kept apart from the platform
   * Fragment injector below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * This provider and the five after it feed FrameActivity fields and are only passed on to
   * FrameActivity_MembersInjector, never read here.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * This provider and the next serve the two fields declared on WelcomeMyActivity itself.
   */
  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public WelcomeMyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<WelcomePresenter> welcomePresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.welcomePresenterProvider = welcomePresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor that returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<WelcomeMyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<WelcomePresenter> welcomePresenterProvider) {
    return new WelcomeMyActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, sessionHelperProvider, welcomePresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeMyActivity instance) {
    // get is called again on every injection, so each activity instance receives whatever the
    // provider's binding yields at that moment.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields are written last, after all FrameActivity fields are in place.
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectWelcomePresenter(instance, welcomePresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class lives in the
   * activity's package.
   */
  public static void injectSessionHelper(WelcomeMyActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  /**
   * Same direct write for the presenter field, callable on its own to set just this dependency.
   */
  public static void injectWelcomePresenter(WelcomeMyActivity instance,
      WelcomePresenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }
}
