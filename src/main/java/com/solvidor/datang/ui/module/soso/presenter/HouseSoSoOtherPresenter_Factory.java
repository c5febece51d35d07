/*
 * Dagger factory for HouseSoSoOtherPresenter: get delegates to provideInstance, which pulls a
 * repository from the provider and builds a new presenter, so each get call returns a fresh
 * instance. newHouseSoSoOtherPresenter builds one from a repository the caller already has.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import com.solvidor.datang.data.repository.SosoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSoSoOtherPresenter_Factory implements Factory<HouseSoSoOtherPresenter> {
  private final Provider<SosoRepository> sosoRepositoryProvider;

  public HouseSoSoOtherPresenter_Factory(Provider<SosoRepository> sosoRepositoryProvider) {
    this.sosoRepositoryProvider = sosoRepositoryProvider;
  }

  @Override
  public HouseSoSoOtherPresenter get() {
    return provideInstance(sosoRepositoryProvider);
  }

  public static HouseSoSoOtherPresenter provideInstance(
      Provider<SosoRepository> sosoRepositoryProvider) {
    return new HouseSoSoOtherPresenter(sosoRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no presenter is built until get is called.
   */
  public static HouseSoSoOtherPresenter_Factory create(
      Provider<SosoRepository> sosoRepositoryProvider) {
    return new HouseSoSoOtherPresenter_Factory(sosoRepositoryProvider);
  }

  public static HouseSoSoOtherPresenter newHouseSoSoOtherPresenter(
      SosoRepository sosoRepository) {
    return new HouseSoSoOtherPresenter(sosoRepository);
  }
}
