/*
 * Dagger members injector for ContractInformationFragment. The fragment declares no injected
 * fields of its own, so only the child fragment injector from FrameFragment is filled.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContractInformationFragment_MembersInjector
    implements MembersInjector<ContractInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ContractInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ContractInformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ContractInformationFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * Delegates entirely to FrameFragment's injector with a fresh value from the provider.
   */
  @Override
  public void injectMembers(ContractInformationFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
