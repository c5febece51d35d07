/*
 * Supplies CustomerTakeLookUserDetailPresenter instances. The presenter needs no dependencies, so
 * a single shared factory serves every caller.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import dagger.internal.Factory;

public final class CustomerTakeLookUserDetailPresenter_Factory
    implements Factory<CustomerTakeLookUserDetailPresenter> {
  private static final CustomerTakeLookUserDetailPresenter_Factory INSTANCE =
      new CustomerTakeLookUserDetailPresenter_Factory();

  /**
   * Each call constructs a fresh presenter.
   */
  @Override
  public CustomerTakeLookUserDetailPresenter get() {
    return provideInstance();
  }

  public static CustomerTakeLookUserDetailPresenter provideInstance() {
    return new CustomerTakeLookUserDetailPresenter();
  }

  /**
   * Always returns the same INSTANCE.
   */
  public static CustomerTakeLookUserDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static CustomerTakeLookUserDetailPresenter newCustomerTakeLookUserDetailPresenter() {
    return new CustomerTakeLookUserDetailPresenter();
  }
}
