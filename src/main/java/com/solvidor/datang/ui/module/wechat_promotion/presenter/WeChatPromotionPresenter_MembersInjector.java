/*
 * Sets WeChatPromotionPresenter's two injected fields, mCompanyParameterUtils and
 * appointUrlInterceptor. An instance holds one provider per field, and injectMembers resolves both
 * and assigns them. The static inject methods each do one assignment, and
 * WeChatPromotionPresenter_Factory also calls them directly right after construction.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeChatPromotionPresenter_MembersInjector
    implements MembersInjector<WeChatPromotionPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  public WeChatPromotionPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.appointUrlInterceptorProvider = appointUrlInterceptorProvider;
  }

  public static MembersInjector<WeChatPromotionPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    return new WeChatPromotionPresenter_MembersInjector(
        mCompanyParameterUtilsProvider, appointUrlInterceptorProvider);
  }

  @Override
  public void injectMembers(WeChatPromotionPresenter instance) {
    // Fixed order: company parameters first, then the interceptor. Each provider's get() is called
    // once per injectMembers call.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectAppointUrlInterceptor(instance, appointUrlInterceptorProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      WeChatPromotionPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    // A direct field write, so the field must be reachable from this package and cannot be private
    // in the presenter.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectAppointUrlInterceptor(
      WeChatPromotionPresenter instance, AppointUrlInterceptor appointUrlInterceptor) {
    instance.appointUrlInterceptor = appointUrlInterceptor;
  }
}
