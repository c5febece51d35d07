/*
 * Assigns NewBuildStatisticsFragment's three injected members for Dagger. injectMembers works in a
 * fixed order: the base-class child-fragment dispatcher first, then the presenter, then the grid
 * adapter. Each value comes from the provider given at construction, with get() called again for
 * each injection. Both field writes must finish before onViewCreated, which calls the presenter
 * and attaches the adapter to the RecyclerView.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildStatisticsAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildStatisticsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBuildStatisticsFragment_MembersInjector implements MembersInjector<NewBuildStatisticsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewBuildStatisticsPresenter> mPresenterProvider;

  private final Provider<NewBuildStatisticsAdapter> mAdapterProvider;

  public NewBuildStatisticsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewBuildStatisticsPresenter> mPresenterProvider,
      Provider<NewBuildStatisticsAdapter> mAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only wraps the constructor, so one injector reuses the same three providers for every fragment
   * it injects.
   */
  public static MembersInjector<NewBuildStatisticsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewBuildStatisticsPresenter> mPresenterProvider,
      Provider<NewBuildStatisticsAdapter> mAdapterProvider) {
    return new NewBuildStatisticsFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(NewBuildStatisticsFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static setters assign package-visible fields directly. Renaming or privatising
   * mPresenter or mAdapter in the fragment means changing these methods too.
   */
  public static void injectMPresenter(NewBuildStatisticsFragment instance,
      NewBuildStatisticsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(NewBuildStatisticsFragment instance,
      NewBuildStatisticsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
