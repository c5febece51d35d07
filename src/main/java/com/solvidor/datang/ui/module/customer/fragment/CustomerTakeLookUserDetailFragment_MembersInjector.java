/*
 * Dagger member injector that fills a CustomerTakeLookUserDetailFragment's injected fields from
 * three providers. injectMembers first sets the child fragment injector through the FrameFragment
 * injector, then the tag adapter, then the presenter, each from its own get() call.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerTagAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTakeLookUserDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerTakeLookUserDetailFragment_MembersInjector implements MembersInjector<CustomerTakeLookUserDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerTagAdapter> customerTagAdapterProvider;

  private final Provider<CustomerTakeLookUserDetailPresenter> customerTakeLookUserDetailFragmentPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public CustomerTakeLookUserDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CustomerTagAdapter> customerTagAdapterProvider, Provider<CustomerTakeLookUserDetailPresenter> customerTakeLookUserDetailFragmentPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.customerTagAdapterProvider = customerTagAdapterProvider;
    this.customerTakeLookUserDetailFragmentPresenterProvider = customerTakeLookUserDetailFragmentPresenterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it adds no logic.
   */
  public static MembersInjector<CustomerTakeLookUserDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CustomerTagAdapter> customerTagAdapterProvider, Provider<CustomerTakeLookUserDetailPresenter> customerTakeLookUserDetailFragmentPresenterProvider) {
    return new CustomerTakeLookUserDetailFragment_MembersInjector(
        childFragmentInjectorProvider, customerTagAdapterProvider, customerTakeLookUserDetailFragmentPresenterProvider);}

  /**
   * Each call asks every provider again. Whether two fragments share an adapter or presenter
   * therefore depends on the providers' scope, not on this class.
   */
  @Override
  public void injectMembers(CustomerTakeLookUserDetailFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCustomerTagAdapter(instance, customerTagAdapterProvider.get());
    injectCustomerTakeLookUserDetailFragmentPresenter(instance, customerTakeLookUserDetailFragmentPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's injected fields cannot be private. Being static,
   * it can be called without an injector instance, as injectMembers does here for the base class
   * field.
   */
  public static void injectCustomerTagAdapter(
      CustomerTakeLookUserDetailFragment instance, CustomerTagAdapter customerTagAdapter) {
    instance.customerTagAdapter = customerTagAdapter;}

  /**
   * The same direct assignment for the presenter, which runs last in injectMembers.
   */
  public static void injectCustomerTakeLookUserDetailFragmentPresenter(
      CustomerTakeLookUserDetailFragment instance,
      CustomerTakeLookUserDetailPresenter customerTakeLookUserDetailFragmentPresenter) {
    instance.customerTakeLookUserDetailFragmentPresenter = customerTakeLookUserDetailFragmentPresenter;}
}
