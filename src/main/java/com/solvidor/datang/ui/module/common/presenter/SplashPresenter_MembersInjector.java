/*
 * Sets the two @Inject fields of an existing SplashPresenter from providers. This happens either
 * through injectMembers or through the static per-field methods that SplashPresenter_Factory also
 * calls.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public SplashPresenter_MembersInjector(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SplashPresenter_MembersInjector(
        hostSelectionInterceptorProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Each call fetches fresh values from both providers and overwrites both fields.
    injectHostSelectionInterceptor(instance, hostSelectionInterceptorProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectHostSelectionInterceptor(
      SplashPresenter instance, HostSelectionInterceptor hostSelectionInterceptor) {
    // Writes the field directly, which requires the field to stay non-private and this class to
    // stay in the presenter's package.
    instance.hostSelectionInterceptor = hostSelectionInterceptor;
  }

  public static void injectMCompanyParameterUtils(
      SplashPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
