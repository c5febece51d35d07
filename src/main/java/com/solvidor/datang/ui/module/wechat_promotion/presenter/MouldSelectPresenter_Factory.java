/*
 * Builds MouldSelectPresenter instances for Dagger from two repository providers. get() delegates
 * to provideInstance, which fetches one value from each provider and calls the constructor. The
 * factory keeps no instance itself, so every get() call builds a new presenter.
 * newMouldSelectPresenter skips the providers and takes repositories that already exist.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MouldSelectPresenter_Factory implements Factory<MouldSelectPresenter> {
  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  public MouldSelectPresenter_Factory(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider) {
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  @Override
  public MouldSelectPresenter get() {
    return provideInstance(weChatPromotionRepositoryProvider, houseRepositoryProvider);
  }

  public static MouldSelectPresenter provideInstance(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider) {
    // No member injection follows because the presenter receives its only dependencies through the
    // constructor.
    return new MouldSelectPresenter(weChatPromotionRepositoryProvider.get(), houseRepositoryProvider.get());
  }

  /**
   * Only stores the providers; the repositories are fetched later, when get() runs.
   */
  public static MouldSelectPresenter_Factory create(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider) {
    return new MouldSelectPresenter_Factory(weChatPromotionRepositoryProvider, houseRepositoryProvider);
  }

  public static MouldSelectPresenter newMouldSelectPresenter(
      WeChatPromotionRepository weChatPromotionRepository, HouseRepository houseRepository) {
    return new MouldSelectPresenter(weChatPromotionRepository, houseRepository);
  }
}
