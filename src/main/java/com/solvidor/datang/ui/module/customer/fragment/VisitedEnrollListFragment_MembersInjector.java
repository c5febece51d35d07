/*
 * Sets the injected fields of a VisitedEnrollListFragment from three providers. The providers are
 * stored at construction. Each injectMembers call asks every provider for one instance and
 * assigns, in order, the child fragment injector through the base frame injector, then the
 * presenter, then the adapter. The static setters write the package-visible fields directly, so
 * this class must share the fragment's package.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.HouseVisitingEnrollAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseVisitingEnrollPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VisitedEnrollListFragment_MembersInjector implements MembersInjector<VisitedEnrollListFragment> {

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseVisitingEnrollPresenter> mPresenterProvider;

  private final Provider<HouseVisitingEnrollAdapter> mAdapterProvider;

  public VisitedEnrollListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseVisitingEnrollPresenter> mPresenterProvider,
      Provider<HouseVisitingEnrollAdapter> mAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<VisitedEnrollListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseVisitingEnrollPresenter> mPresenterProvider,
      Provider<HouseVisitingEnrollAdapter> mAdapterProvider) {
    // Static factory that does the same as calling the constructor, typed as the MembersInjector
    // interface.
    return new VisitedEnrollListFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VisitedEnrollListFragment instance) {
    // The base-class injector field is set before the fragment's own presenter and adapter.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns one field alone with no checks, which lets callers set it without the providers.
   */
  public static void injectMPresenter(VisitedEnrollListFragment instance,
      HouseVisitingEnrollPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(VisitedEnrollListFragment instance,
      HouseVisitingEnrollAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
