/*
 * Provides CustomerDetailRencentlyLookAdapter for injection. The adapter needs no dependencies, so
 * a single stateless factory serves every create call, and get, provideInstance and
 * newCustomerDetailRencentlyLookAdapter each construct a new adapter.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class CustomerDetailRencentlyLookAdapter_Factory implements Factory<CustomerDetailRencentlyLookAdapter> {
  private static final CustomerDetailRencentlyLookAdapter_Factory INSTANCE = new CustomerDetailRencentlyLookAdapter_Factory();

  @Override
  public CustomerDetailRencentlyLookAdapter get() {
    return provideInstance();
  }

  public static CustomerDetailRencentlyLookAdapter provideInstance() {
    return new CustomerDetailRencentlyLookAdapter();
  }

  public static CustomerDetailRencentlyLookAdapter_Factory create() {
    return INSTANCE;
  }

  public static CustomerDetailRencentlyLookAdapter newCustomerDetailRencentlyLookAdapter() {
    return new CustomerDetailRencentlyLookAdapter();
  }
}
