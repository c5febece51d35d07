/*
 * Supplies a CompactAddRentFragment with its child-fragment injector, taken from a provider. The
 * actual field assignment is delegated to the shared FrameFragment_MembersInjector helper.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactAddRentFragment_MembersInjector implements MembersInjector<CompactAddRentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CompactAddRentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<CompactAddRentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CompactAddRentFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CompactAddRentFragment instance) {
    // The provider is queried on every call, so each injected instance gets whatever injector the
    // provider returns at that moment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
