/*
 * Builds WeChatPromotionAdapter instances for Dagger by constructing the adapter with no arguments
 * and then injecting its CompanyParameterUtils field.
 */
package com.solvidor.datang.ui.module.wechat_promotion.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WeChatPromotionAdapter_Factory implements Factory<WeChatPromotionAdapter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WeChatPromotionAdapter_Factory(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public WeChatPromotionAdapter get() {
    return provideInstance(mCompanyParameterUtilsProvider);
  }

  /**
   * Injection happens after construction. The adapter's constructor therefore cannot use
   * mCompanyParameterUtils, which is set only before this method returns.
   */
  public static WeChatPromotionAdapter provideInstance(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    WeChatPromotionAdapter instance = new WeChatPromotionAdapter();
    WeChatPromotionAdapter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static WeChatPromotionAdapter_Factory create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WeChatPromotionAdapter_Factory(mCompanyParameterUtilsProvider);
  }

  /**
   * Returns an adapter whose mCompanyParameterUtils is still unset. Callers must inject the field
   * themselves before any code reads it.
   */
  public static WeChatPromotionAdapter newWeChatPromotionAdapter() {
    return new WeChatPromotionAdapter();
  }
}
