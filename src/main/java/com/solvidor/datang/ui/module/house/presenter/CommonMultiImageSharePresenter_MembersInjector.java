/*
 * Sets the presenter's WeChat promotion repository field on an existing instance, either from a
 * stored provider through injectMembers or directly through the static method that the factory
 * also calls.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.WeChatPromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonMultiImageSharePresenter_MembersInjector implements MembersInjector<CommonMultiImageSharePresenter> {
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  public CommonMultiImageSharePresenter_MembersInjector(Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {  
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  public static MembersInjector<CommonMultiImageSharePresenter> create(Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {  
      return new CommonMultiImageSharePresenter_MembersInjector(mWeChatPromotionRepositoryProvider);
  }

  @Override
  public void injectMembers(CommonMultiImageSharePresenter instance) {  
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this class shares the
   * presenter's package; any value already set is overwritten.
   */
  public static void injectMWeChatPromotionRepository(CommonMultiImageSharePresenter instance, WeChatPromotionRepository mWeChatPromotionRepository) {  
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }
}
