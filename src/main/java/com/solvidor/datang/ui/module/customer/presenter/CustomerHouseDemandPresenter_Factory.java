/*
 * Supplies CustomerHouseDemandPresenter instances. create returns one shared stateless factory,
 * while get, provideInstance and newCustomerHouseDemandPresenter each construct a fresh presenter.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import dagger.internal.Factory;

public final class CustomerHouseDemandPresenter_Factory implements Factory<CustomerHouseDemandPresenter> {
  private static final CustomerHouseDemandPresenter_Factory INSTANCE = new CustomerHouseDemandPresenter_Factory();

  /**
   * Returns a new presenter on every call; any reuse within an activity must come from the
   * component holding the factory, not from this code.
   */
  @Override
  public CustomerHouseDemandPresenter get() {
    return provideInstance();
  }

  public static CustomerHouseDemandPresenter provideInstance() {
    return new CustomerHouseDemandPresenter();
  }

  public static CustomerHouseDemandPresenter_Factory create() {
    return INSTANCE;
  }

  public static CustomerHouseDemandPresenter newCustomerHouseDemandPresenter() {
    return new CustomerHouseDemandPresenter();
  }
}
