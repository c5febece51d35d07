/*
 * Builds OrderListAdapter objects for Dagger by taking a SessionHelper from the stored provider
 * and passing it to the adapter's constructor. create wraps a provider in a new factory.
 * newOrderListAdapter takes a SessionHelper that is already resolved.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import com.solvidor.datang.ui.module.im.session.SessionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListAdapter_Factory implements Factory<OrderListAdapter> {
  private final Provider<SessionHelper> sessionHelperProvider;

  public OrderListAdapter_Factory(Provider<SessionHelper> sessionHelperProvider) {
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public OrderListAdapter get() {
    return provideInstance(sessionHelperProvider);
  }

  public static OrderListAdapter provideInstance(Provider<SessionHelper> sessionHelperProvider) {
    // The provider is read on every call, so whether adapters share one SessionHelper depends on
    // how the provider is bound.
    return new OrderListAdapter(sessionHelperProvider.get());
  }

  public static OrderListAdapter_Factory create(Provider<SessionHelper> sessionHelperProvider) {
    return new OrderListAdapter_Factory(sessionHelperProvider);
  }

  public static OrderListAdapter newOrderListAdapter(SessionHelper sessionHelper) {
    return new OrderListAdapter(sessionHelper);
  }
}
