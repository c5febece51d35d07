/*
 * Fills the fragment's @Inject fields for Dagger. It keeps one Provider per dependency, and
 * injectMembers takes a value from each and assigns it: first the child fragment injector declared
 * on FrameBottomSheetFragment, then the two adapters, then the presenter. The static inject
 * helpers are plain field writes that other code can call for a single field. They reach the
 * fragment's package-private fields, which is why this class shares the fragment's package.
 * Injection has to finish before onViewCreated runs, because that method uses the adapters and the
 * presenter at once.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerDetailInfoEditAdapter;
import com.solvidor.datang.ui.module.customer.adapter.HousePurposeAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerBaseInfoEditeFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerPurchaseIntentionEditeFragment_MembersInjector implements MembersInjector<CustomerPurchaseIntentionEditeFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that is written into the superclass field through
   * FrameBottomSheetFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerDetailInfoEditAdapter> detailInfoEditAdapterProvider;

  private final Provider<HousePurposeAdapter> housePurposeAdapterProvider;

  private final Provider<CustomerBaseInfoEditeFragmentPresenter> customerEditePresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get on each one.
   */
  public CustomerPurchaseIntentionEditeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerDetailInfoEditAdapter> detailInfoEditAdapterProvider,
      Provider<HousePurposeAdapter> housePurposeAdapterProvider,
      Provider<CustomerBaseInfoEditeFragmentPresenter> customerEditePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.detailInfoEditAdapterProvider = detailInfoEditAdapterProvider;
    this.housePurposeAdapterProvider = housePurposeAdapterProvider;
    this.customerEditePresenterProvider = customerEditePresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<CustomerPurchaseIntentionEditeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerDetailInfoEditAdapter> detailInfoEditAdapterProvider,
      Provider<HousePurposeAdapter> housePurposeAdapterProvider,
      Provider<CustomerBaseInfoEditeFragmentPresenter> customerEditePresenterProvider) {
    return new CustomerPurchaseIntentionEditeFragment_MembersInjector(childFragmentInjectorProvider, detailInfoEditAdapterProvider, housePurposeAdapterProvider, customerEditePresenterProvider);
  }

  /**
   * The superclass field is set first, then this class's fields in their declaration order. Each
   * get call happens during injection, so the provider's scope decides whether instances are
   * shared.
   */
  @Override
  public void injectMembers(CustomerPurchaseIntentionEditeFragment instance) {
    // Inject the framework fragment injector into the supertype
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDetailInfoEditAdapter(instance, detailInfoEditAdapterProvider.get());
    injectHousePurposeAdapter(instance, housePurposeAdapterProvider.get());
    injectCustomerEditePresenter(instance, customerEditePresenterProvider.get());
  }

  /**
   * Direct assignment with no null check, so whatever the provider returned, null included, ends
   * up in the field.
   */
  public static void injectDetailInfoEditAdapter(
      CustomerPurchaseIntentionEditeFragment instance,
      CustomerDetailInfoEditAdapter detailInfoEditAdapter) {
    instance.detailInfoEditAdapter = detailInfoEditAdapter;
  }

  public static void injectHousePurposeAdapter(CustomerPurchaseIntentionEditeFragment instance,
      HousePurposeAdapter housePurposeAdapter) {
    instance.housePurposeAdapter = housePurposeAdapter;
  }

  public static void injectCustomerEditePresenter(
      CustomerPurchaseIntentionEditeFragment instance,
      CustomerBaseInfoEditeFragmentPresenter customerEditePresenter) {
    instance.customerEditePresenter = customerEditePresenter;
  }
}
