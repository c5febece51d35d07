/*
 * Builds WebShareBusinessPresenter instances for dependency injection, pulling the repository from
 * a Provider on each request.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.WeChatPromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebShareBusinessPresenter_Factory implements Factory<WebShareBusinessPresenter> {
  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  public WebShareBusinessPresenter_Factory(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider) {
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
  }

  @Override
  public WebShareBusinessPresenter get() {
    return provideInstance(weChatPromotionRepositoryProvider);
  }

  /**
   * Calls the provider's get() on every invocation, so each call constructs a fresh presenter;
   * whether the repository is shared depends on how that provider is scoped.
   */
  public static WebShareBusinessPresenter provideInstance(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider) {
    return new WebShareBusinessPresenter(weChatPromotionRepositoryProvider.get());
  }

  public static WebShareBusinessPresenter_Factory create(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider) {
    return new WebShareBusinessPresenter_Factory(weChatPromotionRepositoryProvider);
  }

  /**
   * Constructs the presenter directly from a repository the caller has already resolved, skipping
   * the Provider.
   */
  public static WebShareBusinessPresenter newWebShareBusinessPresenter(
      WeChatPromotionRepository weChatPromotionRepository) {
    return new WebShareBusinessPresenter(weChatPromotionRepository);
  }
}
