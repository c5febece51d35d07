/*
 * Sets the injectable fields of a WarrantListFragment: the child-fragment injector of the base
 * class, the list adapter and the presenter. injectMembers calls get() on each held Provider once
 * per call, assigns the base-class field through FrameFragment_MembersInjector first, and then
 * sets the two fragment fields through the static inject methods. These fields must be set before
 * onViewCreated, which attaches the adapter to the RecyclerView and wires the refresh listeners to
 * the presenter.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.WarrantListIntroAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.WarrantListFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WarrantListFragment_MembersInjector implements MembersInjector<WarrantListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WarrantListIntroAdapter> mWarrentListIntroAdapterProvider;

  private final Provider<WarrantListFragmentPresenter> presenterProvider;

  public WarrantListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WarrantListIntroAdapter> mWarrentListIntroAdapterProvider,
      Provider<WarrantListFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWarrentListIntroAdapterProvider = mWarrentListIntroAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory mirroring the constructor's parameter order.
   */
  public static MembersInjector<WarrantListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WarrantListIntroAdapter> mWarrentListIntroAdapterProvider,
      Provider<WarrantListFragmentPresenter> presenterProvider) {
    return new WarrantListFragment_MembersInjector(childFragmentInjectorProvider, mWarrentListIntroAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WarrantListFragment instance) {
    // The base-class field is filled first, and the adapter and presenter follow in declaration
    // order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMWarrentListIntroAdapter(instance, mWarrentListIntroAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly. It is static so that it can be called without
   * building an injector.
   */
  public static void injectMWarrentListIntroAdapter(WarrantListFragment instance,
      WarrantListIntroAdapter mWarrentListIntroAdapter) {
    instance.mWarrentListIntroAdapter = mWarrentListIntroAdapter;
  }

  public static void injectPresenter(WarrantListFragment instance,
      WarrantListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
