/*
 * Sets the package-private mWriteTrackRepository field of LookBigPicturePresenter. It does this
 * either through injectMembers with its stored provider, or through the static method the factory
 * calls. It writes the field directly, so it has to stay in the presenter's package.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.WriteTrackRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookBigPicturePresenter_MembersInjector implements MembersInjector<LookBigPicturePresenter> {
  private final Provider<WriteTrackRepository> mWriteTrackRepositoryProvider;

  public LookBigPicturePresenter_MembersInjector(
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider) {
    this.mWriteTrackRepositoryProvider = mWriteTrackRepositoryProvider;
  }

  public static MembersInjector<LookBigPicturePresenter> create(
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider) {
    return new LookBigPicturePresenter_MembersInjector(mWriteTrackRepositoryProvider);
  }

  @Override
  public void injectMembers(LookBigPicturePresenter instance) {
    // Asks the provider on each call, so whether instances are shared depends on that provider.
    injectMWriteTrackRepository(instance, mWriteTrackRepositoryProvider.get());
  }

  public static void injectMWriteTrackRepository(LookBigPicturePresenter instance,
      WriteTrackRepository mWriteTrackRepository) {
    instance.mWriteTrackRepository = mWriteTrackRepository;
  }
}
