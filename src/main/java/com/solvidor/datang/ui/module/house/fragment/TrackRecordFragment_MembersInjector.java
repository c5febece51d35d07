/*
 * Fills the injectable fields of TrackRecordFragment from four providers. injectMembers first
 * hands the child-fragment injector to the base-class injector, and then sets the adapter, the
 * share utility and the presenter in that order. It calls each provider's get() once per
 * injection. The static inject methods assign the fields directly, so those fields have to stay
 * non-private in the fragment.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.TrackRecordAdapter;
import com.solvidor.datang.ui.module.house.presenter.TrackRecordPresenter;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrackRecordFragment_MembersInjector implements MembersInjector<TrackRecordFragment> {
  /**
   * Supplies the dispatching injector that the FrameFragment base class needs for child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TrackRecordAdapter> mTrackRecordAdapterProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<TrackRecordPresenter> mTrackRecordPresenterProvider;

  public TrackRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrackRecordAdapter> mTrackRecordAdapterProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<TrackRecordPresenter> mTrackRecordPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTrackRecordAdapterProvider = mTrackRecordAdapterProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mTrackRecordPresenterProvider = mTrackRecordPresenterProvider;
  }

  /**
   * A static factory that only passes the four providers on to the constructor.
   */
  public static MembersInjector<TrackRecordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrackRecordAdapter> mTrackRecordAdapterProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<TrackRecordPresenter> mTrackRecordPresenterProvider) {
    return new TrackRecordFragment_MembersInjector(
        childFragmentInjectorProvider, 
        mTrackRecordAdapterProvider, 
        mShareUtilsProvider, 
        mTrackRecordPresenterProvider);
  }

  @Override
  public void injectMembers(TrackRecordFragment instance) {
    // The base class's field is set before the fields of this class.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMTrackRecordAdapter(instance, mTrackRecordAdapterProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMTrackRecordPresenter(instance, mTrackRecordPresenterProvider.get());
  }

  public static void injectMTrackRecordAdapter(
      TrackRecordFragment instance, TrackRecordAdapter mTrackRecordAdapter) {
    // Assigns the field directly, replacing any earlier value.
    instance.mTrackRecordAdapter = mTrackRecordAdapter;
  }

  public static void injectMShareUtils(
      TrackRecordFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMTrackRecordPresenter(
      TrackRecordFragment instance, TrackRecordPresenter mTrackRecordPresenter) {
    instance.mTrackRecordPresenter = mTrackRecordPresenter;
  }
}
