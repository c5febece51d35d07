/*
 * Supplies a CompactAddSaleFragment with its child-fragment injector through the shared
 * FrameFragment_MembersInjector helper. It works the same way as the rent fragment's injector.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactAddSaleFragment_MembersInjector implements MembersInjector<CompactAddSaleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CompactAddSaleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<CompactAddSaleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CompactAddSaleFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CompactAddSaleFragment instance) {
    // The provider is read anew on each call rather than once when this injector is built.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
