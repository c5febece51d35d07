/*
 * Fills a KeyRequestFragment's injected members from three providers. injectMembers first sets the
 * child fragment injector through FrameFragment's injector, then the presenter, then the adapter.
 * It takes a fresh get() from each provider on every call. The static inject methods write the
 * fragment's package-visible fields directly, which is why those fields cannot be private.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.KeyRequestAdapter;
import com.solvidor.datang.ui.module.house.presenter.KeyRequestPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KeyRequestFragment_MembersInjector implements MembersInjector<KeyRequestFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<KeyRequestPresenter> presenterProvider;

  private final Provider<KeyRequestAdapter> adapterProvider;

  public KeyRequestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KeyRequestPresenter> presenterProvider,
      Provider<KeyRequestAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<KeyRequestFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<KeyRequestPresenter> presenterProvider,
      Provider<KeyRequestAdapter> adapterProvider) {
    return new KeyRequestFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(KeyRequestFragment instance) {
    // Superclass member is set first, then this class's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(KeyRequestFragment instance, KeyRequestPresenter presenter) {
    // Direct field assignment; this only compiles because the class shares the fragment's package
    // and the field is not private.
    instance.presenter = presenter;
  }

  public static void injectAdapter(KeyRequestFragment instance, KeyRequestAdapter adapter) {
    instance.adapter = adapter;
  }
}
