/*
 * Supplies presenter instances for dependency injection: the factory keeps one provider for each
 * of the five constructor dependencies and, on every get call, asks each provider for a value and
 * builds a new presenter.
 */
package com.solvidor.datang.ui.module.fafun.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FafunRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseFafunEditPresenter_Factory implements Factory<HouseFafunEditPresenter> {
  private final Provider<FafunRepository> fafunRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public HouseFafunEditPresenter_Factory(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.fafunRepositoryProvider = fafunRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.gsonProvider = gsonProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public HouseFafunEditPresenter get() {
    // Nothing is cached here; each call constructs a fresh presenter.
    return provideInstance(
        fafunRepositoryProvider,
        commonRepositoryProvider,
        prefManagerProvider,
        gsonProvider,
        imageManagerProvider);
  }

  /**
   * Static form of get that needs no factory instance; the arguments are unwrapped in the
   * presenter constructor's order.
   */
  public static HouseFafunEditPresenter provideInstance(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new HouseFafunEditPresenter(
        fafunRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        prefManagerProvider.get(),
        gsonProvider.get(),
        imageManagerProvider.get());
  }

  /**
   * Wraps the providers in a factory without calling them; their values are fetched only when get
   * runs.
   */
  public static HouseFafunEditPresenter_Factory create(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new HouseFafunEditPresenter_Factory(
        fafunRepositoryProvider,
        commonRepositoryProvider,
        prefManagerProvider,
        gsonProvider,
        imageManagerProvider);
  }

  /**
   * Builds a presenter directly from ready dependencies, bypassing the providers.
   */
  public static HouseFafunEditPresenter newHouseFafunEditPresenter(
      FafunRepository fafunRepository,
      CommonRepository commonRepository,
      PrefManager prefManager,
      Gson gson,
      ImageManager imageManager) {
    return new HouseFafunEditPresenter(
        fafunRepository, commonRepository, prefManager, gson, imageManager);
  }
}
