/*
 * Sets TrackAudioFragment's adapter and presenter fields, plus the child-fragment injector
 * declared on FrameFragment, from providers held since construction. injectMembers runs the
 * FrameFragment step first, then the adapter, then the presenter. The two static inject methods
 * let a single field be set on its own. Each call takes a value from every provider's get(). The
 * fragment compares its adapter by reference to decide whether to subscribe to its clicks, so what
 * the adapter provider returns affects that choice.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackAudioAdapter;
import com.solvidor.datang.ui.module.house.presenter.TrackAudioRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrackAudioFragment_MembersInjector implements MembersInjector<TrackAudioFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseTrackAudioAdapter> mHouseTrackAudioAdapterProvider;

  private final Provider<TrackAudioRecordPresenter> trackAudioRecordPresenterProvider;

  public TrackAudioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseTrackAudioAdapter> mHouseTrackAudioAdapterProvider,
      Provider<TrackAudioRecordPresenter> trackAudioRecordPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHouseTrackAudioAdapterProvider = mHouseTrackAudioAdapterProvider;
    this.trackAudioRecordPresenterProvider = trackAudioRecordPresenterProvider;
  }

  /**
   * Same effect as the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<TrackAudioFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseTrackAudioAdapter> mHouseTrackAudioAdapterProvider,
      Provider<TrackAudioRecordPresenter> trackAudioRecordPresenterProvider) {
    return new TrackAudioFragment_MembersInjector(
        childFragmentInjectorProvider,
        mHouseTrackAudioAdapterProvider,
        trackAudioRecordPresenterProvider);
  }

  @Override
  public void injectMembers(TrackAudioFragment instance) {
    // The base FrameFragment field is filled first, before the fragment's own fields below.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMHouseTrackAudioAdapter(instance, mHouseTrackAudioAdapterProvider.get());
    injectTrackAudioRecordPresenter(instance, trackAudioRecordPresenterProvider.get());
  }

  /**
   * Writes the adapter field as given. TrackAudioFragment treats any adapter that differs from the
   * one it already subscribed to as new and subscribes to its clicks.
   */
  public static void injectMHouseTrackAudioAdapter(
      TrackAudioFragment instance, HouseTrackAudioAdapter mHouseTrackAudioAdapter) {
    instance.mHouseTrackAudioAdapter = mHouseTrackAudioAdapter;
  }

  public static void injectTrackAudioRecordPresenter(
      TrackAudioFragment instance, TrackAudioRecordPresenter trackAudioRecordPresenter) {
    instance.trackAudioRecordPresenter = trackAudioRecordPresenter;
  }
}
