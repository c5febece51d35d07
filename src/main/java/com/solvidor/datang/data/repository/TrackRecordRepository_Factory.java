/*
 * Implements Dagger's Factory for TrackRecordRepository from providers of TrackRecordService and
 * TrackDicModelDao. get calls provideInstance, which reads both providers and runs the injected
 * constructor, so each call yields a new repository. create builds the factory itself, and
 * newTrackRecordRepository takes ready instances with no providers involved.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.TrackRecordService;
import com.solvidor.datang.data.dao.TrackDicModelDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRecordRepository_Factory implements Factory<TrackRecordRepository> {
  private final Provider<TrackRecordService> serviceProvider;

  private final Provider<TrackDicModelDao> trackDicModelDaoProvider;

  public TrackRecordRepository_Factory(Provider<TrackRecordService> serviceProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.trackDicModelDaoProvider = trackDicModelDaoProvider;
  }

  @Override
  public TrackRecordRepository get() {
    return provideInstance(serviceProvider, trackDicModelDaoProvider);
  }

  public static TrackRecordRepository provideInstance(
      Provider<TrackRecordService> serviceProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    // Both providers are read on every call, in argument order: the service first, then the DAO.
    // No instance is cached between calls.
    return new TrackRecordRepository(serviceProvider.get(), trackDicModelDaoProvider.get());
  }

  public static TrackRecordRepository_Factory create(
      Provider<TrackRecordService> serviceProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    return new TrackRecordRepository_Factory(serviceProvider, trackDicModelDaoProvider);
  }

  public static TrackRecordRepository newTrackRecordRepository(TrackRecordService service,
      TrackDicModelDao trackDicModelDao) {
    return new TrackRecordRepository(service, trackDicModelDao);
  }
}
