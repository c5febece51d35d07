/*
 * Injects two repository dependencies into an already-built NewBuildMultilImageSharePresenter by
 * assigning its fields directly, since it is created elsewhere and only filled in here. The
 * providers are stored at construction and asked for a value on every injectMembers call, so
 * whether the presenter gets shared or fresh repositories depends on how those providers are
 * bound. The static inject methods make the same field writes without needing an injector
 * instance.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBuildMultilImageSharePresenter_MembersInjector implements MembersInjector<NewBuildMultilImageSharePresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  public NewBuildMultilImageSharePresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider, Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  /**
   * Each call builds a new injector; nothing is cached between calls.
   */
  public static MembersInjector<NewBuildMultilImageSharePresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider, Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    return new NewBuildMultilImageSharePresenter_MembersInjector(mHouseRepositoryProvider, mWeChatPromotionRepositoryProvider);
  }

  @Override
  public void injectMembers(NewBuildMultilImageSharePresenter instance) {
    // House repository is set before the WeChat promotion repository; both fields must be
    // reachable from this package for the direct assignment to compile.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
  }

  public static void injectMHouseRepository(NewBuildMultilImageSharePresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMWeChatPromotionRepository(NewBuildMultilImageSharePresenter instance, WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }
}
