/*
 * Dagger factory for ExpireCustomerAdapter. create() returns one shared stateless instance. get,
 * provideInstance and newExpireCustomerAdapter each build a new adapter with the no-argument
 * constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class ExpireCustomerAdapter_Factory implements Factory<ExpireCustomerAdapter> {
  private static final ExpireCustomerAdapter_Factory INSTANCE = new ExpireCustomerAdapter_Factory();

  @Override
  public ExpireCustomerAdapter get() {
    return provideInstance();
  }

  public static ExpireCustomerAdapter provideInstance() {
    return new ExpireCustomerAdapter();
  }

  public static ExpireCustomerAdapter_Factory create() {
    return INSTANCE;
  }

  public static ExpireCustomerAdapter newExpireCustomerAdapter() {
    return new ExpireCustomerAdapter();
  }
}
