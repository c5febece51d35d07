/*
 * Fills a TakeLookFragment's injected fields from three providers: first the child fragment
 * injector through FrameFragment_MembersInjector, then the presenter, then the adapter. Each
 * injectMembers call asks every provider for one value, so whether instances are shared depends on
 * how the providers are scoped. The static inject methods assign the fields directly, so those
 * fields in TakeLookFragment have to stay non-private and in this package.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.TakeLookFragmentAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.TakeLookAddPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeLookFragment_MembersInjector implements MembersInjector<TakeLookFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TakeLookAddPresenter> presenterProvider;

  private final Provider<TakeLookFragmentAdapter> adapterProvider;

  public TakeLookFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TakeLookAddPresenter> presenterProvider,
      Provider<TakeLookFragmentAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers are stored here and not
   * invoked until injectMembers runs.
   */
  public static MembersInjector<TakeLookFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TakeLookAddPresenter> presenterProvider,
      Provider<TakeLookFragmentAdapter> adapterProvider) {
    return new TakeLookFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TakeLookFragment instance) {
    // The base-class field is filled first, before the fragment's own presenter and adapter.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(TakeLookFragment instance, TakeLookAddPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(TakeLookFragment instance, TakeLookFragmentAdapter adapter) {
    instance.adapter = adapter;
  }
}
