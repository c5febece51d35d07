/*
 * Dagger Factory that builds a SplashPresenter from seven providers. Five of them feed the
 * constructor, and two fill the @Inject fields afterwards. get() and the static provideInstance do
 * the full construction, create() wraps the providers in a factory, and newSplashPresenter calls
 * only the constructor. Each get() asks every provider again, so whether dependencies are shared
 * depends on those providers.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HomeJupIntentUtils;
import com.solvidor.datang.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Providers are stored as given and only called when a presenter is built.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<HomeJupIntentUtils> homeJupIntentUtilsProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public SplashPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<HomeJupIntentUtils> homeJupIntentUtilsProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.homeJupIntentUtilsProvider = homeJupIntentUtilsProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public SplashPresenter get() {
    // No scoping is applied here: each call builds a new presenter.
    return provideInstance(
        commonRepositoryProvider,
        mMemberRepositoryProvider,
        mPrefManagerProvider,
        locationUtilProvider,
        homeJupIntentUtilsProvider,
        hostSelectionInterceptorProvider,
        mCompanyParameterUtilsProvider);
  }

  public static SplashPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<HomeJupIntentUtils> homeJupIntentUtilsProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The constructor dependencies come first. The interceptor and CompanyParameterUtils fields
    // are set only after construction, so the constructor must not use them.
    SplashPresenter instance =
        new SplashPresenter(
            commonRepositoryProvider.get(),
            mMemberRepositoryProvider.get(),
            mPrefManagerProvider.get(),
            locationUtilProvider.get(),
            homeJupIntentUtilsProvider.get());
    // Field writes go through the members injector's static methods, so both construction paths
    // set the fields the same way.
    SplashPresenter_MembersInjector.injectHostSelectionInterceptor(
        instance, hostSelectionInterceptorProvider.get());
    SplashPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SplashPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<HomeJupIntentUtils> homeJupIntentUtilsProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SplashPresenter_Factory(
        commonRepositoryProvider,
        mMemberRepositoryProvider,
        mPrefManagerProvider,
        locationUtilProvider,
        homeJupIntentUtilsProvider,
        hostSelectionInterceptorProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * The returned presenter's hostSelectionInterceptor and mCompanyParameterUtils stay null until
   * injected. This must happen before ON_CREATE, because startNBSTrack uses mCompanyParameterUtils
   * at once.
   */
  public static SplashPresenter newSplashPresenter(
      CommonRepository commonRepository,
      MemberRepository memberRepository,
      PrefManager prefManager,
      LocationUtil locationUtil,
      HomeJupIntentUtils homeJupIntentUtils) {
    return new SplashPresenter(
        commonRepository, memberRepository, prefManager, locationUtil, homeJupIntentUtils);
  }
}
