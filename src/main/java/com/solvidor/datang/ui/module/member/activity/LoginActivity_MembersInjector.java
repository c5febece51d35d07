/*
 * Fills the dependency fields of a LoginActivity through a Dagger MembersInjector that holds one
 * Provider per field. The caller builds it with create(...), passing twelve Providers in a fixed
 * order, and then calls injectMembers on each activity instance. injectMembers first hands the
 * fields inherited from the base activity to FrameActivity_MembersInjector, then sets the
 * activity's own fields through the static inject methods at the bottom. Two Providers, the
 * PrefManager one and the CompanyParameterUtils one, feed both a base-class field and an activity
 * field.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.LoginPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.HideButtonVirtualButtonsUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the Providers, so one instance can inject any number of LoginActivity
 * objects; each injection asks the Providers again.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the support-library fragment injector that the base activity stores; it is only read
   * inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Same role as the field above, but for platform android.app.Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * One Provider serves two targets, the base activity's mCompanyParameterUtils and this
   * activity's companyParameterUtils, which is why its name joins both.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider;

  /**
   * Used only for this activity's own loginPresenter field, not for anything in the base class.
   */
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<FaceDiscernHelper> mFaceDiscernHelperProvider;

  private final Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider;

  private final Provider<HideButtonVirtualButtonsUtils> mHideButtonVirtualButtonsUtilsProvider;

  /**
   * Stores each Provider without calling it, so nothing is created until injectMembers runs.
   * Arguments must line up with the fields by position, because several share the same generic
   * shape.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider,
      Provider<HideButtonVirtualButtonsUtils> mHideButtonVirtualButtonsUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.companyParameterUtilsAndMCompanyParameterUtilsProvider = companyParameterUtilsAndMCompanyParameterUtilsProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.mFaceDiscernHelperProvider = mFaceDiscernHelperProvider;
    this.mHostSelectionInterceptorProvider = mHostSelectionInterceptorProvider;
    this.mHideButtonVirtualButtonsUtilsProvider = mHideButtonVirtualButtonsUtilsProvider;
  }

  /**
   * Static factory that only forwards to the constructor; the argument order is the same as the
   * constructor's.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider,
      Provider<HideButtonVirtualButtonsUtils> mHideButtonVirtualButtonsUtilsProvider) {
    // Returns a new injector on every call; nothing is cached or shared between results.
    return new LoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, companyParameterUtilsAndMCompanyParameterUtilsProvider, loginPresenterProvider, mFaceDiscernHelperProvider, mHostSelectionInterceptorProvider, mHideButtonVirtualButtonsUtilsProvider);
  }

  /**
   * Sets every field on the given activity, base-class fields first and subclass fields after, so
   * the base assignments are complete before the subclass ones.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Each Provider.get() happens at injection time, so an unscoped binding gives each activity,
    // and each call here, its own instance.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectMFaceDiscernHelper(instance, mFaceDiscernHelperProvider.get());
    injectMHostSelectionInterceptor(instance, mHostSelectionInterceptorProvider.get());
    // mPrefManagerProvider.get() was already called above for the base field; this second call is
    // made on its own, so the two fields hold the same object only if the binding returns one
    // instance.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMHideButtonVirtualButtonsUtils(instance, mHideButtonVirtualButtonsUtilsProvider.get());
    // Second read of the CompanyParameterUtils Provider, this time for the activity's own field;
    // the same rule about scoping applies as for PrefManager.
    injectCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
  }

  /**
   * Direct field write with no null check; it is public and static so the injector or other
   * generated code can set this one field without building an injector.
   */
  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectMFaceDiscernHelper(LoginActivity instance,
      FaceDiscernHelper mFaceDiscernHelper) {
    instance.mFaceDiscernHelper = mFaceDiscernHelper;
  }

  public static void injectMHostSelectionInterceptor(LoginActivity instance,
      HostSelectionInterceptor mHostSelectionInterceptor) {
    instance.mHostSelectionInterceptor = mHostSelectionInterceptor;
  }

  /**
   * Writes the mPrefManager field as seen from LoginActivity, separate from the base-class call
   * made through FrameActivity_MembersInjector.
   */
  public static void injectMPrefManager(LoginActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMHideButtonVirtualButtonsUtils(LoginActivity instance,
      HideButtonVirtualButtonsUtils mHideButtonVirtualButtonsUtils) {
    instance.mHideButtonVirtualButtonsUtils = mHideButtonVirtualButtonsUtils;
  }

  public static void injectCompanyParameterUtils(LoginActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }
}
