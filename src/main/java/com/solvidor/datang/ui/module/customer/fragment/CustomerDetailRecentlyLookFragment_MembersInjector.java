/*
 * Fills the injectable fields of a CustomerDetailRecentlyLookFragment from two providers.
 * injectMembers first passes the child fragment injector to FrameFragment_MembersInjector, which
 * fills the base-class part. It then assigns the adapter through the static helper. The helper
 * writes the field directly, so the fragment's field must stay non-private and in this package.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerDetailRencentlyLookAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerDetailRecentlyLookFragment_MembersInjector implements MembersInjector<CustomerDetailRecentlyLookFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerDetailRencentlyLookAdapter> mCustomerDetailRencentlyLookAdapterProvider;

  /**
   * Only the providers are stored here; no value is fetched until injectMembers runs.
   */
  public CustomerDetailRecentlyLookFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerDetailRencentlyLookAdapter> mCustomerDetailRencentlyLookAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCustomerDetailRencentlyLookAdapterProvider = mCustomerDetailRencentlyLookAdapterProvider;
  }

  public static MembersInjector<CustomerDetailRecentlyLookFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerDetailRencentlyLookAdapter> mCustomerDetailRencentlyLookAdapterProvider) {
    return new CustomerDetailRecentlyLookFragment_MembersInjector(childFragmentInjectorProvider, mCustomerDetailRencentlyLookAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailRecentlyLookFragment instance) {
    // Provider.get() is called on every injection. Whether a fragment gets a shared or a fresh
    // adapter depends on how the provider is bound.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCustomerDetailRencentlyLookAdapter(instance, mCustomerDetailRencentlyLookAdapterProvider.get());
  }

  public static void injectMCustomerDetailRencentlyLookAdapter(
      CustomerDetailRecentlyLookFragment instance,
      CustomerDetailRencentlyLookAdapter mCustomerDetailRencentlyLookAdapter) {
    instance.mCustomerDetailRencentlyLookAdapter = mCustomerDetailRencentlyLookAdapter;
  }
}
