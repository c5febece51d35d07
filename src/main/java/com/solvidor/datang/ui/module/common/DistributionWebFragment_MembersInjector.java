/*
 * Dagger members injector for DistributionWebFragment that fills only the child-fragment injector
 * it inherits from FrameFragment, taking it from a Provider on every injectMembers call.
 */
package com.solvidor.datang.ui.module.common;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DistributionWebFragment_MembersInjector implements MembersInjector<DistributionWebFragment> {
  /**
   * The type here is the framework android.app.Fragment injector, not the support-library one that
   * the activity's injector also receives.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public DistributionWebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DistributionWebFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new DistributionWebFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DistributionWebFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
