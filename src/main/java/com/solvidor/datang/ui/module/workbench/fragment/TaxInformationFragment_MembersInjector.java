/*
 * Supplies a TaxInformationFragment with its one injected dependency, the child-fragment injector
 * stored on the FrameFragment base. Each injectMembers call takes one value from the stored
 * provider and passes it to FrameFragment_MembersInjector; create only wraps the constructor.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaxInformationFragment_MembersInjector implements MembersInjector<TaxInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public TaxInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<TaxInformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new TaxInformationFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(TaxInformationFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
