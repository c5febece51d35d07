/*
 * A Dagger MembersInjector that fills the injected fields of a CustomerSelectRegionFragment from
 * two providers. Each injectMembers call invokes get() on both providers once. It gives the
 * child-fragment injector to the base class's injector, then sets the presenter field.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.presenter.CustomerSelectRegionFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerSelectRegionFragment_MembersInjector implements MembersInjector<CustomerSelectRegionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerSelectRegionFragmentPresenter> presenterProvider;

  public CustomerSelectRegionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerSelectRegionFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerSelectRegionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerSelectRegionFragmentPresenter> presenterProvider) {
    return new CustomerSelectRegionFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerSelectRegionFragment instance) {
    // The base class's field is injected before the subclass's own presenter field.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It writes the package-private field directly, which only works because this class lives in the
   * fragment's own package.
   */
  public static void injectPresenter(CustomerSelectRegionFragment instance,
      CustomerSelectRegionFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
