package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory for CustomerSearchAdapter. get, provideInstance and newCustomerSearchAdapter each
 * build a new adapter with the empty constructor, while create returns one shared factory
 * instance.
 */
public final class CustomerSearchAdapter_Factory implements Factory<CustomerSearchAdapter> {
  private static final CustomerSearchAdapter_Factory INSTANCE = new CustomerSearchAdapter_Factory();

  @Override
  public CustomerSearchAdapter get() {
    return provideInstance();
  }

  public static CustomerSearchAdapter provideInstance() {
    return new CustomerSearchAdapter();
  }

  public static CustomerSearchAdapter_Factory create() {
    return INSTANCE;
  }

  public static CustomerSearchAdapter newCustomerSearchAdapter() {
    return new CustomerSearchAdapter();
  }
}
