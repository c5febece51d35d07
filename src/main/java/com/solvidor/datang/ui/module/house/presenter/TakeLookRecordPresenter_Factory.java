/*
 * A Dagger Factory for TakeLookRecordPresenter that holds one Provider for each constructor
 * dependency. On each get() it pulls a value from all four providers and passes them to the
 * presenter's constructor. create builds the factory from the providers, provideInstance builds a
 * presenter from providers, and newTakeLookRecordPresenter builds one from instances the caller
 * already has.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.utils.PrivateCloudUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeLookRecordPresenter_Factory implements Factory<TakeLookRecordPresenter> {
  /**
   * Each field is read on every construction, so a provider may return a new or shared dependency
   * depending on how it is bound.
   */
  private final Provider<TrackRecordRepository> trackRecordRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<PrivateCloudUtils> privateCloudUtilsProvider;

  private final Provider<TrackDicModelDao> trackDicModelDaoProvider;

  public TakeLookRecordPresenter_Factory(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    this.trackRecordRepositoryProvider = trackRecordRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.privateCloudUtilsProvider = privateCloudUtilsProvider;
    this.trackDicModelDaoProvider = trackDicModelDaoProvider;
  }

  @Override
  public TakeLookRecordPresenter get() {
    return provideInstance(trackRecordRepositoryProvider, houseRepositoryProvider, privateCloudUtilsProvider, trackDicModelDaoProvider);
  }

  public static TakeLookRecordPresenter provideInstance(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    // Provider values are passed in the constructor's parameter order. The four types differ, so a
    // wrong order would not compile.
    return new TakeLookRecordPresenter(trackRecordRepositoryProvider.get(), houseRepositoryProvider.get(), privateCloudUtilsProvider.get(), trackDicModelDaoProvider.get());
  }

  public static TakeLookRecordPresenter_Factory create(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    return new TakeLookRecordPresenter_Factory(trackRecordRepositoryProvider, houseRepositoryProvider, privateCloudUtilsProvider, trackDicModelDaoProvider);
  }

  /**
   * Bypasses the providers entirely for a caller that already holds all four dependencies.
   */
  public static TakeLookRecordPresenter newTakeLookRecordPresenter(
      TrackRecordRepository trackRecordRepository, HouseRepository houseRepository,
      PrivateCloudUtils privateCloudUtils, TrackDicModelDao trackDicModelDao) {
    return new TakeLookRecordPresenter(trackRecordRepository, houseRepository, privateCloudUtils, trackDicModelDao);
  }
}
