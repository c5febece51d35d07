/*
 * Fills the injectable fields of a CustomerDetailInfoEditFragment. injectMembers takes one value
 * from each of three providers and assigns the child-fragment injector, the edit adapter and the
 * presenter. The child-fragment injector is set through FrameBottomSheetFragment_MembersInjector,
 * the helper for the bottom-sheet base type. The two static helpers here write this fragment's
 * package-visible fields directly.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerDetailInfoEditAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerDetailInfoEditFragment_MembersInjector implements MembersInjector<CustomerDetailInfoEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Provides the adapter that the fragment both shows in its grid and reads checked categories
   * from on save.
   */
  private final Provider<CustomerDetailInfoEditAdapter> detailInfoEditAdapterProvider;

  private final Provider<CustomerDetailInfoPresenter> customerDetailInfoPresenterProvider;

  public CustomerDetailInfoEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerDetailInfoEditAdapter> detailInfoEditAdapterProvider,
      Provider<CustomerDetailInfoPresenter> customerDetailInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.detailInfoEditAdapterProvider = detailInfoEditAdapterProvider;
    this.customerDetailInfoPresenterProvider = customerDetailInfoPresenterProvider;
  }

  public static MembersInjector<CustomerDetailInfoEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerDetailInfoEditAdapter> detailInfoEditAdapterProvider,
      Provider<CustomerDetailInfoPresenter> customerDetailInfoPresenterProvider) {
    return new CustomerDetailInfoEditFragment_MembersInjector(childFragmentInjectorProvider, detailInfoEditAdapterProvider, customerDetailInfoPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailInfoEditFragment instance) {
    // Base-type field first, then the fragment's own. The adapter must be in place before
    // onViewCreated attaches it to the list, and the presenter before a save click uses it.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDetailInfoEditAdapter(instance, detailInfoEditAdapterProvider.get());
    injectCustomerDetailInfoPresenter(instance, customerDetailInfoPresenterProvider.get());
  }

  public static void injectDetailInfoEditAdapter(CustomerDetailInfoEditFragment instance,
      CustomerDetailInfoEditAdapter detailInfoEditAdapter) {
    instance.detailInfoEditAdapter = detailInfoEditAdapter;
  }

  /**
   * A plain assignment with no null check, usable to set the presenter alone, for example with a
   * substitute instance.
   */
  public static void injectCustomerDetailInfoPresenter(CustomerDetailInfoEditFragment instance,
      CustomerDetailInfoPresenter customerDetailInfoPresenter) {
    instance.customerDetailInfoPresenter = customerDetailInfoPresenter;
  }
}
