/*
 * Fills the dependency fields of a HouseRegistrationActivity from eleven providers. The
 * constructor, or create, only stores the providers. injectMembers then takes a value from each
 * one and writes it into the activity in two steps: first the fields set through
 * FrameActivity_MembersInjector, then this activity's own fields through the static setters below.
 * The company-parameter provider is read twice, once for the base setter and once for this class's
 * setter. Nothing is cached here, so each injectMembers call asks every provider again.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseRegistrationPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseRegistrationActivity_MembersInjector implements MembersInjector<HouseRegistrationActivity> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Read twice in injectMembers, once for the base-class setter and once for this activity's own
   * setter.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseRegistrationPresenter> mPresenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  public HouseRegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRegistrationPresenter> mPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    // Only stores the providers and never calls them, so a provider that fails shows its error
    // only when injectMembers runs.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  public static MembersInjector<HouseRegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRegistrationPresenter> mPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    // Forwards to the constructor in the same argument order. Callers get back the MembersInjector
    // interface, not this concrete type.
    return new HouseRegistrationActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, sessionHelperProvider, mCallUtilsProvider);
  }

  @Override
  public void injectMembers(HouseRegistrationActivity instance) {
    // Base-class fields are written first, then the activity-specific ones. None of these
    // assignments reads another field.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Only the presenter, session helper, call utilities and the second company-parameter value go
    // through this class's own setters.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    // This is a second get() on the same provider. Whether it returns the same object as the base
    // setter's call depends on how that provider is scoped. If both setters reach one field, the
    // value from this later write is the one kept.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * A bare field write with no null check: a null from a provider is stored as is. The field must
   * be visible from this package.
   */
  public static void injectMPresenter(HouseRegistrationActivity instance,
      HouseRegistrationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionHelper(HouseRegistrationActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  /**
   * Can also be called directly to set this one field without running injectMembers.
   */
  public static void injectMCallUtils(HouseRegistrationActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMCompanyParameterUtils(HouseRegistrationActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
