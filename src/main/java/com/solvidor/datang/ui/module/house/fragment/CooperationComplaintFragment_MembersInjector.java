/*
 * Fills a CooperationComplaintFragment's injected fields from three providers. injectMembers sets
 * the child fragment injector through the bottom sheet base's injector, then the presenter, then
 * the adapter. It asks each provider for a value on every call. Because onActivityCreated attaches
 * and subscribes to the adapter, injection has to happen before that callback.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.CooperationComplaintAdapter;
import com.solvidor.datang.ui.module.house.presenter.CooperationComplaintPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CooperationComplaintFragment_MembersInjector implements MembersInjector<CooperationComplaintFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CooperationComplaintPresenter> mComplaintPresenterProvider;

  private final Provider<CooperationComplaintAdapter> mComplaintAdapterProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers.
   */
  public CooperationComplaintFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CooperationComplaintPresenter> mComplaintPresenterProvider,
      Provider<CooperationComplaintAdapter> mComplaintAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mComplaintPresenterProvider = mComplaintPresenterProvider;
    this.mComplaintAdapterProvider = mComplaintAdapterProvider;
  }

  public static MembersInjector<CooperationComplaintFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CooperationComplaintPresenter> mComplaintPresenterProvider,
      Provider<CooperationComplaintAdapter> mComplaintAdapterProvider) {
    return new CooperationComplaintFragment_MembersInjector(childFragmentInjectorProvider, mComplaintPresenterProvider, mComplaintAdapterProvider);
  }

  @Override
  public void injectMembers(CooperationComplaintFragment instance) {
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMComplaintPresenter(instance, mComplaintPresenterProvider.get());
    injectMComplaintAdapter(instance, mComplaintAdapterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to share the fragment's
   * package. It can also be called on its own to set just the presenter.
   */
  public static void injectMComplaintPresenter(CooperationComplaintFragment instance,
      CooperationComplaintPresenter mComplaintPresenter) {
    instance.mComplaintPresenter = mComplaintPresenter;
  }

  /**
   * Works like the presenter setter, for the adapter that onActivityCreated attaches to the grid
   * and subscribes to.
   */
  public static void injectMComplaintAdapter(CooperationComplaintFragment instance,
      CooperationComplaintAdapter mComplaintAdapter) {
    instance.mComplaintAdapter = mComplaintAdapter;
  }
}
