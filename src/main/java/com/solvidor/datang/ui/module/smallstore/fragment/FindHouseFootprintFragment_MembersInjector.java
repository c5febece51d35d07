/*
 * Fills FindHouseFootprintFragment's injected fields from three providers. injectMembers first
 * sets the base class's child-fragment injector, then the adapter, then the presenter, calling
 * get() once on each provider per injection. The static inject methods each assign one field
 * directly and can be called on their own.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.smallstore.adapter.FindHouseFootprintAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.FindHouseFootprintPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FindHouseFootprintFragment_MembersInjector implements MembersInjector<FindHouseFootprintFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FindHouseFootprintAdapter> adapterProvider;

  private final Provider<FindHouseFootprintPresenter> presenterProvider;

  public FindHouseFootprintFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FindHouseFootprintAdapter> adapterProvider,
      Provider<FindHouseFootprintPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; callers must pass the providers in the same order,
   * child-fragment injector, adapter, presenter.
   */
  public static MembersInjector<FindHouseFootprintFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FindHouseFootprintAdapter> adapterProvider,
      Provider<FindHouseFootprintPresenter> presenterProvider) {
    return new FindHouseFootprintFragment_MembersInjector(childFragmentInjectorProvider,
        adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FindHouseFootprintFragment instance) {
    // Sets the base-class field before this class's own fields. Whether get() returns a new or
    // shared object depends on each provider's scope.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(FindHouseFootprintFragment instance,
      FindHouseFootprintAdapter adapter) {
    // Assigns the package-private field directly, which only works because this class sits in the
    // fragment's package.
    instance.adapter = adapter;
  }

  public static void injectPresenter(FindHouseFootprintFragment instance,
      FindHouseFootprintPresenter presenter) {
    instance.presenter = presenter;
  }
}
