/*
 * Creates NewHouseBuildDetailPresenter instances from a repository provider. Each get() resolves
 * the provider again and calls the constructor. There are no fields to inject afterwards, so the
 * constructor alone fully builds the presenter.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseBuildDetailPresenter_Factory implements Factory<NewHouseBuildDetailPresenter> {
  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  public NewHouseBuildDetailPresenter_Factory(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider) {
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
  }

  @Override
  public NewHouseBuildDetailPresenter get() {
    return provideInstance(mNewHouseRepositoryProvider);
  }

  public static NewHouseBuildDetailPresenter provideInstance(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider) {
    return new NewHouseBuildDetailPresenter(mNewHouseRepositoryProvider.get());
  }

  public static NewHouseBuildDetailPresenter_Factory create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider) {
    return new NewHouseBuildDetailPresenter_Factory(mNewHouseRepositoryProvider);
  }

  /**
   * Builds directly from an existing repository. The result is the same as going through get().
   */
  public static NewHouseBuildDetailPresenter newNewHouseBuildDetailPresenter(
      NewHouseRepository mNewHouseRepository) {
    return new NewHouseBuildDetailPresenter(mNewHouseRepository);
  }
}
