/*
 * Dagger members injector for OverDueBottomFragment: it holds providers for the child fragment
 * injector and the OverDueAdapter, and injectMembers takes a value from each and writes it into
 * the fragment. The inherited child fragment injector is set through
 * FrameBottomSheetFragment_MembersInjector, then the adapter field.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.OverDueAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OverDueBottomFragment_MembersInjector implements MembersInjector<OverDueBottomFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OverDueAdapter> adapterProvider;

  public OverDueBottomFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OverDueAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OverDueBottomFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OverDueAdapter> adapterProvider) {
    return new OverDueBottomFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OverDueBottomFragment instance) {
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so adapter must be visible to this package rather than private.
   */
  public static void injectAdapter(OverDueBottomFragment instance, OverDueAdapter adapter) {
    instance.adapter = adapter;
  }
}
