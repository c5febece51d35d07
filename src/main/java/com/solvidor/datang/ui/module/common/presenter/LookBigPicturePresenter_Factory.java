/*
 * Builds LookBigPicturePresenter for Dagger. The no-argument constructor creates the instance,
 * then the members injector sets its repository field from the provider. Each get call builds a
 * new presenter.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.WriteTrackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookBigPicturePresenter_Factory implements Factory<LookBigPicturePresenter> {
  /**
   * Queried once per presenter built, inside provideInstance.
   */
  private final Provider<WriteTrackRepository> mWriteTrackRepositoryProvider;

  public LookBigPicturePresenter_Factory(
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider) {
    this.mWriteTrackRepositoryProvider = mWriteTrackRepositoryProvider;
  }

  @Override
  public LookBigPicturePresenter get() {
    return provideInstance(mWriteTrackRepositoryProvider);
  }

  public static LookBigPicturePresenter provideInstance(
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider) {
    LookBigPicturePresenter instance = new LookBigPicturePresenter();
    // The repository is set only after construction, so it is still null while the constructor
    // runs.
    LookBigPicturePresenter_MembersInjector.injectMWriteTrackRepository(instance, mWriteTrackRepositoryProvider.get());
    return instance;
  }

  public static LookBigPicturePresenter_Factory create(
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider) {
    return new LookBigPicturePresenter_Factory(mWriteTrackRepositoryProvider);
  }

  /**
   * Returns a presenter with no repository set, so cancelHouseProxy would fail until the field is
   * injected.
   */
  public static LookBigPicturePresenter newLookBigPicturePresenter() {
    return new LookBigPicturePresenter();
  }
}
