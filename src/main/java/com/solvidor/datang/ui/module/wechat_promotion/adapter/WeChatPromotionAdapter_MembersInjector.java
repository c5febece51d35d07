/*
 * Sets the CompanyParameterUtils field on WeChatPromotionAdapter instances, either from a captured
 * provider or through a static setter that the factory reuses.
 */
package com.solvidor.datang.ui.module.wechat_promotion.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WeChatPromotionAdapter_MembersInjector implements MembersInjector<WeChatPromotionAdapter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WeChatPromotionAdapter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<WeChatPromotionAdapter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WeChatPromotionAdapter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  /**
   * Fetches one value from the provider per call and stores it, overwriting any earlier value.
   */
  @Override
  public void injectMembers(WeChatPromotionAdapter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so mCompanyParameterUtils must stay non-private and visible within
   * this package.
   */
  public static void injectMCompanyParameterUtils(WeChatPromotionAdapter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
