/*
 * Dagger factory for WebHomeBannerSharePresenter that holds providers for Gson and ImageManager.
 * get() goes through provideInstance, which resolves both providers on every call and constructs a
 * fresh presenter, so image caches are never shared between instances made here. create wraps the
 * providers, and newWebHomeBannerSharePresenter builds from ready instances.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebHomeBannerSharePresenter_Factory implements Factory<WebHomeBannerSharePresenter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public WebHomeBannerSharePresenter_Factory(Provider<Gson> gsonProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public WebHomeBannerSharePresenter get() {
    return provideInstance(gsonProvider, imageManagerProvider);
  }

  public static WebHomeBannerSharePresenter provideInstance(Provider<Gson> gsonProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new WebHomeBannerSharePresenter(gsonProvider.get(), imageManagerProvider.get());
  }

  public static WebHomeBannerSharePresenter_Factory create(Provider<Gson> gsonProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new WebHomeBannerSharePresenter_Factory(gsonProvider, imageManagerProvider);
  }

  public static WebHomeBannerSharePresenter newWebHomeBannerSharePresenter(Gson gson,
      ImageManager imageManager) {
    return new WebHomeBannerSharePresenter(gson, imageManager);
  }
}
