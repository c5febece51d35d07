/*
 * Fills ComPactFinancListFragment's three injected fields: first the child fragment injector,
 * through FrameFragment's injector, then the presenter, then the adapter. injectMembers takes one
 * value from each provider per call in that order. The static inject methods let each field be
 * assigned directly.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.ComPactFinancAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.ComPactFinancListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ComPactFinancListFragment_MembersInjector
    implements MembersInjector<ComPactFinancListFragment> {
  /**
   * The providers themselves are held rather than their values, so each injectMembers call reads
   * them afresh. Whether that yields new objects depends on how each one is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ComPactFinancListPresenter> mPresenterProvider;

  private final Provider<ComPactFinancAdapter> mFinancAdapterProvider;

  public ComPactFinancListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ComPactFinancListPresenter> mPresenterProvider,
      Provider<ComPactFinancAdapter> mFinancAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mFinancAdapterProvider = mFinancAdapterProvider;
  }

  /**
   * Factory equivalent to the constructor, keeping the three providers in the same order.
   */
  public static MembersInjector<ComPactFinancListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ComPactFinancListPresenter> mPresenterProvider,
      Provider<ComPactFinancAdapter> mFinancAdapterProvider) {
    return new ComPactFinancListFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider, mFinancAdapterProvider);
  }

  /**
   * The adapter must be set before onViewCreated, which attaches it to the RecyclerView and
   * subscribes to its subjects.
   */
  @Override
  public void injectMembers(ComPactFinancListFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFinancAdapter(instance, mFinancAdapterProvider.get());
  }

  public static void injectMPresenter(
      ComPactFinancListFragment instance, ComPactFinancListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMFinancAdapter(
      ComPactFinancListFragment instance, ComPactFinancAdapter mFinancAdapter) {
    instance.mFinancAdapter = mFinancAdapter;
  }
}
