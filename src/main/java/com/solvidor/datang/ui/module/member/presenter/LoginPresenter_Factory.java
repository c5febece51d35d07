/*
 * Builds LoginPresenter instances for Dagger from six providers. Each build pulls five
 * dependencies for the constructor and then injects CompanyParameterUtils into the field through
 * LoginPresenter_MembersInjector. create makes a factory, and every get call builds a new
 * presenter through provideInstance.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HomeJupIntentUtils;
import com.solvidor.datang.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each get() asks every provider again. Whether the same
 * objects come back depends on how each provider is scoped.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<HomeJupIntentUtils> utilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public LoginPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<HomeJupIntentUtils> utilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.utilsProvider = utilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call builds a separate presenter instance.
    return provideInstance(
        memberRepositoryProvider,
        commonRepositoryProvider,
        prefManagerProvider,
        locationUtilProvider,
        utilsProvider,
        mCompanyParameterUtilsProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<HomeJupIntentUtils> utilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Constructs the presenter first and injects the field afterwards. mCompanyParameterUtils
    // stays null until the next statement, which matters because checkLoginArchiveInfo uses it.
    LoginPresenter instance =
        newLoginPresenter(
            memberRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            prefManagerProvider.get(),
            locationUtilProvider.get(),
            utilsProvider.get());
    LoginPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static LoginPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<HomeJupIntentUtils> utilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new LoginPresenter_Factory(
        memberRepositoryProvider,
        commonRepositoryProvider,
        prefManagerProvider,
        locationUtilProvider,
        utilsProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Runs the constructor alone without field injection, so a caller using it directly must inject
   * mCompanyParameterUtils before the presenter's lifecycle callbacks run.
   */
  public static LoginPresenter newLoginPresenter(
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      PrefManager prefManager,
      LocationUtil locationUtil,
      HomeJupIntentUtils jupIntentUtils) {
    return new LoginPresenter(
        memberRepository, commonRepository, prefManager, locationUtil, jupIntentUtils);
  }
}
