/*
 * Fills the injectable fields of a CustomerTakeLookHouseFragment, implementing Dagger's
 * MembersInjector. injectMembers first sets the base fragment's child-fragment injector through
 * FrameFragment_MembersInjector. It then sets the list adapter and the presenter from their
 * providers, each provider read once per call. The static inject methods assign the fragment's
 * package-visible fields directly and can be called on their own.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerTrackTakeLookHouseAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTrackTakeLookHousePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerTakeLookHouseFragment_MembersInjector implements MembersInjector<CustomerTakeLookHouseFragment> {
  /**
   * Every provider here is read only inside injectMembers, so the binding's scope decides whether
   * fragments share instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerTrackTakeLookHouseAdapter> mCustomerTrackTakeLookHouseAdapterProvider;

  private final Provider<CustomerTrackTakeLookHousePresenter> mCustomerTrackTakeLookHousePresenterProvider;

  /**
   * Stores the providers without calling get(), so nothing is built until injection.
   */
  public CustomerTakeLookHouseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerTrackTakeLookHouseAdapter> mCustomerTrackTakeLookHouseAdapterProvider, Provider<CustomerTrackTakeLookHousePresenter> mCustomerTrackTakeLookHousePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCustomerTrackTakeLookHouseAdapterProvider = mCustomerTrackTakeLookHouseAdapterProvider;
    this.mCustomerTrackTakeLookHousePresenterProvider = mCustomerTrackTakeLookHousePresenterProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order.
   */
  public static MembersInjector<CustomerTakeLookHouseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerTrackTakeLookHouseAdapter> mCustomerTrackTakeLookHouseAdapterProvider, Provider<CustomerTrackTakeLookHousePresenter> mCustomerTrackTakeLookHousePresenterProvider) {
    return new CustomerTakeLookHouseFragment_MembersInjector(
        childFragmentInjectorProvider, mCustomerTrackTakeLookHouseAdapterProvider,mCustomerTrackTakeLookHousePresenterProvider);
  }

  /**
   * The adapter is assigned before the presenter. Neither setter reads the other field, so this
   * order does not matter to the injection itself.
   */
  @Override
  public void injectMembers(CustomerTakeLookHouseFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCustomerTrackTakeLookHouseAdapter(instance, mCustomerTrackTakeLookHouseAdapterProvider.get());
    injectMCustomerTrackTakeLookHousePresenter(instance,mCustomerTrackTakeLookHousePresenterProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMCustomerTrackTakeLookHouseAdapter(
      CustomerTakeLookHouseFragment instance, CustomerTrackTakeLookHouseAdapter mCustomerTrackTakeLookHouseAdapter) {
    instance.mCustomerTrackTakeLookHouseAdapter = mCustomerTrackTakeLookHouseAdapter;
  }

  public static void injectMCustomerTrackTakeLookHousePresenter(
          CustomerTakeLookHouseFragment instance, CustomerTrackTakeLookHousePresenter mCustomerTrackTakeLookHousePresenter) {
    instance.mCustomerTrackTakeLookHousePresenter = mCustomerTrackTakeLookHousePresenter;
  }
}
