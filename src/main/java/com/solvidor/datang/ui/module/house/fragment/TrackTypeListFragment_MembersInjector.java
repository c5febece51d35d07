/*
 * Fills the injected fields of a TrackTypeListFragment from four providers. injectMembers first
 * sets the child fragment injector through FrameFragment's own injector, then the adapter, the
 * repository and the presenter, calling each provider's get once per fragment. The fields are
 * assigned directly, so they must stay non-private and keep their declared types.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.TrackTypeFirstAdapter;
import com.solvidor.datang.ui.module.house.presenter.TrackListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrackTypeListFragment_MembersInjector
    implements MembersInjector<TrackTypeListFragment> {
  /**
   * Supplies the injector FrameFragment uses for its child fragments, typed on the platform
   * android.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TrackTypeFirstAdapter> mTrackTypeAdapterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<TrackListPresenter> mTrackListPresenterProvider;

  public TrackTypeListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrackTypeFirstAdapter> mTrackTypeAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<TrackListPresenter> mTrackListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTrackTypeAdapterProvider = mTrackTypeAdapterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mTrackListPresenterProvider = mTrackListPresenterProvider;
  }

  /**
   * Returns a new injector over the same four providers; nothing is cached between calls.
   */
  public static MembersInjector<TrackTypeListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrackTypeFirstAdapter> mTrackTypeAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<TrackListPresenter> mTrackListPresenterProvider) {
    return new TrackTypeListFragment_MembersInjector(
        childFragmentInjectorProvider, mTrackTypeAdapterProvider, mCommonRepositoryProvider, mTrackListPresenterProvider);
  }

  @Override
  public void injectMembers(TrackTypeListFragment instance) {
    // Whether get returns a shared or a new object depends on each binding's scope; with unscoped
    // bindings every fragment receives its own adapter and presenter.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMTrackTypeAdapter(instance, mTrackTypeAdapterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMTrackListPresenter(instance, mTrackListPresenterProvider.get());
  }

  /**
   * These static setters let other injectors assign a single field without building this class;
   * each one overwrites the field unconditionally, null included.
   */
  public static void injectMTrackTypeAdapter(TrackTypeListFragment instance,
      TrackTypeFirstAdapter mTrackTypeAdapter) {
    instance.mTrackTypeAdapter = mTrackTypeAdapter;
  }

  public static void injectMCommonRepository(TrackTypeListFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMTrackListPresenter(TrackTypeListFragment instance,
      TrackListPresenter mTrackListPresenter) {
    instance.mTrackListPresenter = mTrackListPresenter;
  }
}
