/*
 * Builds WeChatPromotionRepository instances through Dagger's Factory interface from a Provider of
 * WeChatPromotionService. get() delegates to provideInstance, which asks the provider for a
 * service and passes it to the constructor. create and newWeChatPromotionRepository are static
 * shortcuts that build the factory or the repository directly.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.WeChatPromotionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeChatPromotionRepository_Factory
    implements Factory<WeChatPromotionRepository> {
  private final Provider<WeChatPromotionService> weChatPromotionServiceProvider;

  public WeChatPromotionRepository_Factory(
      Provider<WeChatPromotionService> weChatPromotionServiceProvider) {
    this.weChatPromotionServiceProvider = weChatPromotionServiceProvider;
  }

  @Override
  public WeChatPromotionRepository get() {
    // Each call asks the provider again and builds a new repository; this factory does no caching
    // of its own.
    return provideInstance(weChatPromotionServiceProvider);
  }

  public static WeChatPromotionRepository provideInstance(
      Provider<WeChatPromotionService> weChatPromotionServiceProvider) {
    return new WeChatPromotionRepository(weChatPromotionServiceProvider.get());
  }

  public static WeChatPromotionRepository_Factory create(
      Provider<WeChatPromotionService> weChatPromotionServiceProvider) {
    return new WeChatPromotionRepository_Factory(weChatPromotionServiceProvider);
  }

  public static WeChatPromotionRepository newWeChatPromotionRepository(
      WeChatPromotionService weChatPromotionService) {
    return new WeChatPromotionRepository(weChatPromotionService);
  }
}
