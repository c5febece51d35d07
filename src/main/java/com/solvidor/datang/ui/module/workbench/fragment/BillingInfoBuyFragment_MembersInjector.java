/*
 * Dagger members injector for BillingInfoBuyFragment. It injects only the child-fragment injector
 * declared on FrameFragment: injectMembers takes a DispatchingAndroidInjector from the provider on
 * each call and hands it to FrameFragment_MembersInjector.injectChildFragmentInjector. create
 * builds the same injector as the constructor.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BillingInfoBuyFragment_MembersInjector
    implements MembersInjector<BillingInfoBuyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BillingInfoBuyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BillingInfoBuyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BillingInfoBuyFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BillingInfoBuyFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
