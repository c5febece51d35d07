/*
 * A Dagger MembersInjector that fills the fragment's injected fields from providers. injectMembers
 * first sets the base class's child fragment injector, then the presenter, then the adapter, and
 * calls each provider's get() once per injection. The static inject methods assign fields
 * directly, so those fields must not be private.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.presenter.CustomerCoreInfoEditPresenter;
import com.solvidor.datang.ui.module.house.adapter.HouseCoreInfomationEditPhoneAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerCoreInfoEditFragment_MembersInjector implements MembersInjector<CustomerCoreInfoEditFragment> {
  /**
   * One provider per injected field, including the one declared on FrameBottomSheetFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerCoreInfoEditPresenter> customerCoreInfoEditPresenterProvider;

  private final Provider<HouseCoreInfomationEditPhoneAdapter> mAdapterProvider;

  public CustomerCoreInfoEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerCoreInfoEditPresenter> customerCoreInfoEditPresenterProvider,
      Provider<HouseCoreInfomationEditPhoneAdapter> mAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.customerCoreInfoEditPresenterProvider = customerCoreInfoEditPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerCoreInfoEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerCoreInfoEditPresenter> customerCoreInfoEditPresenterProvider,
      Provider<HouseCoreInfomationEditPhoneAdapter> mAdapterProvider) {
    return new CustomerCoreInfoEditFragment_MembersInjector(childFragmentInjectorProvider, customerCoreInfoEditPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerCoreInfoEditFragment instance) {
    // The base class field goes through FrameBottomSheetFragment's own injector, so base and
    // subclass injection stay in one pass.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCustomerCoreInfoEditPresenter(instance, customerCoreInfoEditPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Lets injection code set a single field without building an injector.
   */
  public static void injectCustomerCoreInfoEditPresenter(CustomerCoreInfoEditFragment instance,
      CustomerCoreInfoEditPresenter customerCoreInfoEditPresenter) {
    instance.customerCoreInfoEditPresenter = customerCoreInfoEditPresenter;
  }

  public static void injectMAdapter(CustomerCoreInfoEditFragment instance,
      HouseCoreInfomationEditPhoneAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
