/*
 * Fills the two injectable fields of a TrackAnswerBottomFragment from providers held since
 * construction. injectMembers first passes the child-fragment injector to
 * FrameBottomSheetFragment's injector and then sets the repository, so the superclass field is set
 * before the subclass's own.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrackAnswerBottomFragment_MembersInjector
    implements MembersInjector<TrackAnswerBottomFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WriteTrackRepository> mWriteTrackRepositoryProvider;

  public TrackAnswerBottomFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWriteTrackRepositoryProvider = mWriteTrackRepositoryProvider;
  }

  /**
   * Same effect as the constructor; the providers are only stored here and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<TrackAnswerBottomFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider) {
    return new TrackAnswerBottomFragment_MembersInjector(
        childFragmentInjectorProvider, mWriteTrackRepositoryProvider);
  }

  @Override
  public void injectMembers(TrackAnswerBottomFragment instance) {
    // Each injectMembers call takes a value from every provider's get(), so the fragment receives
    // whatever each provider yields at that moment.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMWriteTrackRepository(instance, mWriteTrackRepositoryProvider.get());
  }

  /**
   * Static so a caller can set this one field without building an injector; the value is written
   * as given.
   */
  public static void injectMWriteTrackRepository(
      TrackAnswerBottomFragment instance, WriteTrackRepository mWriteTrackRepository) {
    instance.mWriteTrackRepository = mWriteTrackRepository;
  }
}
