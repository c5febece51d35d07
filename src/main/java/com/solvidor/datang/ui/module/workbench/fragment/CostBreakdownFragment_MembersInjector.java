/*
 * Dagger MembersInjector for CostBreakdownFragment, filling its injected fields from providers.
 * injectMembers first sets the child fragment injector declared on FrameFragment, then the
 * adapter. The static injectAdapter lets other code set that single field without building an
 * injector.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.CostBreakdownParentAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CostBreakdownFragment_MembersInjector
    implements MembersInjector<CostBreakdownFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CostBreakdownParentAdapter> adapterProvider;

  public CostBreakdownFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CostBreakdownParentAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CostBreakdownFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CostBreakdownParentAdapter> adapterProvider) {
    return new CostBreakdownFragment_MembersInjector(
        childFragmentInjectorProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CostBreakdownFragment instance) {
    // Base class members go first, so the FrameFragment part is ready before the subclass field is
    // set.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Calls the provider once per injectMembers call; whether that is a new adapter or a shared
    // one depends on the binding's scope.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(CostBreakdownFragment instance,
      CostBreakdownParentAdapter adapter) {
    // Direct field write; it works because the adapter field is package-private and this class
    // shares the fragment's package.
    instance.adapter = adapter;
  }
}
