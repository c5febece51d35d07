/*
 * Fills a WorkDetailFragment's injected fields: first the child fragment injector through
 * FrameFragment_MembersInjector, then workDetailAdapter, then workDetailPresenter. Every provider
 * is asked for one value per injectMembers call, so whether the fragment gets shared or fresh
 * objects depends on how the providers are scoped. Injection has to happen before onViewCreated,
 * which uses both the adapter and the presenter.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.WorkDetailAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkDetailFragment_MembersInjector implements MembersInjector<WorkDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WorkDetailAdapter> workDetailAdapterProvider;

  private final Provider<WorkDetailPresenter> workDetailPresenterProvider;

  public WorkDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WorkDetailAdapter> workDetailAdapterProvider,
      Provider<WorkDetailPresenter> workDetailPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.workDetailAdapterProvider = workDetailAdapterProvider;
    this.workDetailPresenterProvider = workDetailPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the providers are only stored here and are not
   * called until injectMembers runs.
   */
  public static MembersInjector<WorkDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WorkDetailAdapter> workDetailAdapterProvider,
      Provider<WorkDetailPresenter> workDetailPresenterProvider) {
    return new WorkDetailFragment_MembersInjector(
        childFragmentInjectorProvider, workDetailAdapterProvider, workDetailPresenterProvider);
  }

  @Override
  public void injectMembers(WorkDetailFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectWorkDetailAdapter(instance, workDetailAdapterProvider.get());
    injectWorkDetailPresenter(instance, workDetailPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so these static methods work without an injector
   * instance, and the field in WorkDetailFragment must not become private.
   */
  public static void injectWorkDetailAdapter(
      WorkDetailFragment instance, WorkDetailAdapter workDetailAdapter) {
    instance.workDetailAdapter = workDetailAdapter;
  }

  public static void injectWorkDetailPresenter(
      WorkDetailFragment instance, WorkDetailPresenter workDetailPresenter) {
    instance.workDetailPresenter = workDetailPresenter;
  }
}
