/*
 * Supplies CustomerWeiChatCodePresenter to Dagger; the presenter has no dependencies, so create()
 * always returns the one shared factory, while get() and both static methods build a new presenter
 * on every call.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import dagger.internal.Factory;

public final class CustomerWeiChatCodePresenter_Factory implements Factory<CustomerWeiChatCodePresenter> {
  private static final CustomerWeiChatCodePresenter_Factory INSTANCE = new CustomerWeiChatCodePresenter_Factory();

  @Override
  public CustomerWeiChatCodePresenter get() {
    return provideInstance();
  }

  public static CustomerWeiChatCodePresenter provideInstance() {
    return new CustomerWeiChatCodePresenter();
  }

  public static CustomerWeiChatCodePresenter_Factory create() {
    return INSTANCE;
  }

  public static CustomerWeiChatCodePresenter newCustomerWeiChatCodePresenter() {
    return new CustomerWeiChatCodePresenter();
  }
}
