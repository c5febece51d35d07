/*
 * Dagger factory that builds ShareFragmentPresenter from providers of its three dependencies, in
 * the constructor's parameter order.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFragmentPresenter_Factory implements Factory<ShareFragmentPresenter>{
  /**
   * Each provider is stored as given and is only read inside provideInstance.
   */
  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public ShareFragmentPresenter_Factory(Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider, Provider<ImageManager> imageManagerProvider, Provider<CommonRepository> commonRepositoryProvider) {
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ShareFragmentPresenter get() {  
    return provideInstance(weChatPromotionRepositoryProvider, imageManagerProvider, commonRepositoryProvider);
  }

  /**
   * Calls get() on each provider once, in constructor order, then passes the results to the
   * constructor.
   */
  public static ShareFragmentPresenter provideInstance(Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider, Provider<ImageManager> imageManagerProvider, Provider<CommonRepository> commonRepositoryProvider) {  
    return new ShareFragmentPresenter(weChatPromotionRepositoryProvider.get(), imageManagerProvider.get(), commonRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is requested until get() runs.
   */
  public static ShareFragmentPresenter_Factory create(Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider, Provider<ImageManager> imageManagerProvider, Provider<CommonRepository> commonRepositoryProvider) {  
    return new ShareFragmentPresenter_Factory(weChatPromotionRepositoryProvider, imageManagerProvider, commonRepositoryProvider);
  }

  /**
   * Takes ready dependencies and bypasses the providers entirely, for callers that already hold
   * the instances.
   */
  public static ShareFragmentPresenter newShareFragmentPresenter(WeChatPromotionRepository weChatPromotionRepository, ImageManager imageManager, CommonRepository commonRepository) {  
    return new ShareFragmentPresenter(weChatPromotionRepository, imageManager, commonRepository);
  }
}
