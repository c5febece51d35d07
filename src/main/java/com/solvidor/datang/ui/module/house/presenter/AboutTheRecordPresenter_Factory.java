/*
 * Builds AboutTheRecordPresenter instances for dependency injection from two providers, a house
 * repository and a tag dictionary dao. get reads both providers on every call and constructs a new
 * presenter, so whether one instance is reused is decided outside this class. The static helpers
 * let callers create the factory, or a presenter, without holding a factory instance.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutTheRecordPresenter_Factory implements Factory<AboutTheRecordPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<TrackDicModelDao> trackDicModelDaoProvider;

  public AboutTheRecordPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.trackDicModelDaoProvider = trackDicModelDaoProvider;
  }

  @Override
  public AboutTheRecordPresenter get() {
    return provideInstance(houseRepositoryProvider, trackDicModelDaoProvider);
  }

  public static AboutTheRecordPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    return new AboutTheRecordPresenter(houseRepositoryProvider.get(), trackDicModelDaoProvider.get());
  }

  public static AboutTheRecordPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    return new AboutTheRecordPresenter_Factory(houseRepositoryProvider, trackDicModelDaoProvider);
  }

  /**
   * Skips the providers and builds the presenter from instances that are already available.
   */
  public static AboutTheRecordPresenter newAboutTheRecordPresenter(
      HouseRepository houseRepository, TrackDicModelDao trackDicModelDao) {
    return new AboutTheRecordPresenter(houseRepository, trackDicModelDao);
  }
}
