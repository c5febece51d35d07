/*
 * Dagger member injector for CustomerTrackTakeLookFragment. It sets the child fragment injector
 * through the base class injector, then the record adapter, then the presenter, each taken from
 * its provider on every injection.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerTakeLookRecordAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTakeLookRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerTrackTakeLookFragment_MembersInjector implements MembersInjector<CustomerTrackTakeLookFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerTakeLookRecordAdapter> lookRecordAdapterProvider;

  private final Provider<CustomerTakeLookRecordPresenter> customerTakeLookRecordPresenterProvider;

  /**
   * Holds the three providers without calling them.
   */
  public CustomerTrackTakeLookFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CustomerTakeLookRecordAdapter> lookRecordAdapterProvider, Provider<CustomerTakeLookRecordPresenter> customerTakeLookRecordPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.lookRecordAdapterProvider = lookRecordAdapterProvider;
    this.customerTakeLookRecordPresenterProvider = customerTakeLookRecordPresenterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<CustomerTrackTakeLookFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CustomerTakeLookRecordAdapter> lookRecordAdapterProvider, Provider<CustomerTakeLookRecordPresenter> customerTakeLookRecordPresenterProvider) {
    return new CustomerTrackTakeLookFragment_MembersInjector(
        childFragmentInjectorProvider, lookRecordAdapterProvider, customerTakeLookRecordPresenterProvider);}

  /**
   * Injection must finish before onViewCreated, which subscribes to the adapter's click streams
   * and would fail on a null adapter.
   */
  @Override
  public void injectMembers(CustomerTrackTakeLookFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectLookRecordAdapter(instance, lookRecordAdapterProvider.get());
    injectCustomerTakeLookRecordPresenter(instance, customerTakeLookRecordPresenterProvider.get());
  }

  /**
   * A direct field write, so lookRecordAdapter in the fragment must stay non-private.
   */
  public static void injectLookRecordAdapter(
      CustomerTrackTakeLookFragment instance, CustomerTakeLookRecordAdapter lookRecordAdapter) {
    instance.lookRecordAdapter = lookRecordAdapter;}

  /**
   * Sets the presenter last. Providers are not cached here, so a second injection may give a new
   * presenter, depending on its scope.
   */
  public static void injectCustomerTakeLookRecordPresenter(
      CustomerTrackTakeLookFragment instance,
      CustomerTakeLookRecordPresenter customerTakeLookRecordPresenter) {
    instance.customerTakeLookRecordPresenter = customerTakeLookRecordPresenter;}
}
