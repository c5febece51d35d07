/*
 * Supplies NewBuildCounselorPresenter for injection. get pulls a HouseRepository from its provider
 * each time and builds a new presenter. The static helpers either wrap a provider in a factory or
 * build the presenter directly from a repository.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBuildCounselorPresenter_Factory implements Factory<NewBuildCounselorPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  public NewBuildCounselorPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  @Override
  public NewBuildCounselorPresenter get() {
    return provideInstance(houseRepositoryProvider);
  }

  public static NewBuildCounselorPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider) {
    return new NewBuildCounselorPresenter(houseRepositoryProvider.get());
  }

  public static NewBuildCounselorPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider) {
    return new NewBuildCounselorPresenter_Factory(houseRepositoryProvider);
  }

  /**
   * Takes a repository directly, for callers that do not go through a provider.
   */
  public static NewBuildCounselorPresenter newNewBuildCounselorPresenter(
      HouseRepository houseRepository) {
    return new NewBuildCounselorPresenter(houseRepository);
  }
}
