/*
 * Fills the fragment's injected fields from three providers. injectMembers first passes the
 * child-fragment injector to the FrameFragment base through its own injector, then sets mAdapter
 * and presenter. Each injection calls get() on every provider, so whether the adapter or presenter
 * is shared with other objects depends on how those providers are scoped. The static inject
 * methods set a single field directly when only one is needed.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.WorkStatisticsRankForWorkLoadAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkloadFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkloadFragment_MembersInjector implements MembersInjector<WorkloadFragment> {
  /**
   * Providers are held rather than instances; nothing is obtained until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WorkStatisticsRankForWorkLoadAdapter> mAdapterProvider;

  private final Provider<WorkloadFragmentPresenter> presenterProvider;

  public WorkloadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WorkStatisticsRankForWorkLoadAdapter> mAdapterProvider,
      Provider<WorkloadFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<WorkloadFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WorkStatisticsRankForWorkLoadAdapter> mAdapterProvider,
      Provider<WorkloadFragmentPresenter> presenterProvider) {
    return new WorkloadFragment_MembersInjector(
        childFragmentInjectorProvider, mAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkloadFragment instance) {
    // The base class field is injected before this class's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMAdapter(
      WorkloadFragment instance, WorkStatisticsRankForWorkLoadAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectPresenter(
      WorkloadFragment instance, WorkloadFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
