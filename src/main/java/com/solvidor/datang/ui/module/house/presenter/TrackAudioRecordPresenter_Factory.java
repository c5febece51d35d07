/*
 * Dagger factory that builds TrackAudioRecordPresenter around a TrackRecordRepository. get() and
 * provideInstance() ask the stored Provider for a repository on every call, so each presenter gets
 * whatever instance that Provider supplies. create() wraps a Provider in a new factory, and
 * newTrackAudioRecordPresenter takes a repository directly without any Provider.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.TrackRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackAudioRecordPresenter_Factory implements Factory<TrackAudioRecordPresenter> {
  private final Provider<TrackRecordRepository> trackRecordRepositoryProvider;

  public TrackAudioRecordPresenter_Factory(Provider<TrackRecordRepository> trackRecordRepositoryProvider) {  
    this.trackRecordRepositoryProvider = trackRecordRepositoryProvider;
  }

  @Override
  public TrackAudioRecordPresenter get() {  
    return provideInstance(trackRecordRepositoryProvider);
  }

  public static TrackAudioRecordPresenter provideInstance(Provider<TrackRecordRepository> trackRecordRepositoryProvider) {
    return new TrackAudioRecordPresenter(trackRecordRepositoryProvider.get());
  }

  public static TrackAudioRecordPresenter_Factory create(Provider<TrackRecordRepository> trackRecordRepositoryProvider) {
    return new TrackAudioRecordPresenter_Factory(trackRecordRepositoryProvider);
  }

  public static TrackAudioRecordPresenter newTrackAudioRecordPresenter(TrackRecordRepository trackRecordRepository) {
    return new TrackAudioRecordPresenter(trackRecordRepository);
  }
}
