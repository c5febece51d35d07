/*
 * Fills a KeyFragment's injected fields from three providers. injectMembers first hands the
 * child-fragment injector to the base-class injector, then assigns the adapter and presenter
 * through the static helpers, which can also be called directly with ready instances. Each
 * injectMembers call asks every provider for a value again, so whether the fragment shares objects
 * or gets fresh ones depends on how those providers are bound.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.KeyFragmentAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.KeyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KeyFragment_MembersInjector implements MembersInjector<KeyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<KeyFragmentAdapter> adapterProvider;

  private final Provider<KeyPresenter> presenterProvider;

  /**
   * Stores providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public KeyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KeyFragmentAdapter> adapterProvider,
      Provider<KeyPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KeyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KeyFragmentAdapter> adapterProvider,
      Provider<KeyPresenter> presenterProvider) {
    return new KeyFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KeyFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field on KeyFragment must stay non-private and visible from
   * this package.
   */
  public static void injectAdapter(KeyFragment instance, KeyFragmentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(KeyFragment instance, KeyPresenter presenter) {
    instance.presenter = presenter;
  }
}
