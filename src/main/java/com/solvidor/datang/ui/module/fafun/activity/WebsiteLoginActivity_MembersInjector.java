/*
 * Fills WebsiteLoginActivity's injected fields from Dagger providers. The component builds the
 * injector through create, which forwards to the constructor. The injector stores one provider per
 * dependency and calls get on each at injection time. injectMembers first runs
 * FrameActivity_MembersInjector's setters for the fragment injectors and the services shared with
 * the base activity. Then it sets this activity's own repository and preference fields. The
 * MemberRepository and PrefManager providers are each queried twice per injection. Whether both
 * targets receive the same object depends on how those providers are scoped.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebsiteLoginActivity_MembersInjector implements MembersInjector<WebsiteLoginActivity> {
  /**
   * Supplies the fragment injector for support-library fragments. The next field serves platform
   * android.app.Fragment instances, which need a separate injector type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<FafunRepository> mFafunRepositoryProvider;

  /**
   * Stores the providers only; no provider is called until injectMembers runs.
   */
  public WebsiteLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FafunRepository> mFafunRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mFafunRepositoryProvider = mFafunRepositoryProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, used to obtain the injector as a
   * MembersInjector.
   */
  public static MembersInjector<WebsiteLoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FafunRepository> mFafunRepositoryProvider) {
    return new WebsiteLoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mFafunRepositoryProvider);
  }

  @Override
  public void injectMembers(WebsiteLoginActivity instance) {
    // The base-class setters run first, so FrameActivity's fields are filled before the fields
    // specific to this activity.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Of all nine providers, only this repository is used solely by WebsiteLoginActivity itself
    // and not by the base-class setters.
    injectMFafunRepository(instance, mFafunRepositoryProvider.get());
    // get is called again rather than reusing the value from the base-class step. An unscoped
    // provider would therefore give this field a different instance from the one set a few lines
    // above.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * The public static setters let a single field be assigned directly without building the whole
   * injector or its providers.
   */
  public static void injectMFafunRepository(WebsiteLoginActivity instance,
      FafunRepository mFafunRepository) {
    instance.mFafunRepository = mFafunRepository;
  }

  public static void injectMMemberRepository(WebsiteLoginActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMPrefManager(WebsiteLoginActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
