/*
 * Fills the field-injected WeChat promotion repository of SmallStoreUpdatePicPresenter. It does so
 * either per instance, through injectMembers with a stored provider, or directly through the
 * static method that the presenter factory also calls.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.WeChatPromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallStoreUpdatePicPresenter_MembersInjector implements MembersInjector<SmallStoreUpdatePicPresenter> {
  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  public SmallStoreUpdatePicPresenter_MembersInjector(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  public static MembersInjector<SmallStoreUpdatePicPresenter> create(
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    return new SmallStoreUpdatePicPresenter_MembersInjector(mWeChatPromotionRepositoryProvider);
  }

  @Override
  public void injectMembers(SmallStoreUpdatePicPresenter instance) {
    // Queries the provider again on each injection.
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
  }

  public static void injectMWeChatPromotionRepository(SmallStoreUpdatePicPresenter instance,
      WeChatPromotionRepository mWeChatPromotionRepository) {
    // Direct assignment works because the field is package-private and this class lives in the
    // presenter's package.
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }
}
