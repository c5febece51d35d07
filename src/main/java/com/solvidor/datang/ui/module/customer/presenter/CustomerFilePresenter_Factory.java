/*
 * Supplies CustomerFilePresenter instances, which need no fields filled. create always returns one
 * shared factory object, while get, provideInstance and newCustomerFilePresenter each construct a
 * new presenter.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import dagger.internal.Factory;

public final class CustomerFilePresenter_Factory implements Factory<CustomerFilePresenter> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final CustomerFilePresenter_Factory INSTANCE = new CustomerFilePresenter_Factory();

  @Override
  public CustomerFilePresenter get() {
    return provideInstance();
  }

  public static CustomerFilePresenter provideInstance() {
    return new CustomerFilePresenter();
  }

  public static CustomerFilePresenter_Factory create() {
    return INSTANCE;
  }

  public static CustomerFilePresenter newCustomerFilePresenter() {
    return new CustomerFilePresenter();
  }
}
