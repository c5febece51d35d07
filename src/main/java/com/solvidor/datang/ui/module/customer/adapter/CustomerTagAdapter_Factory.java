package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory for CustomerTagAdapter. get, provideInstance and newCustomerTagAdapter each
 * return a new adapter from the empty constructor, and create always returns the same static
 * factory instance.
 */
public final class CustomerTagAdapter_Factory implements Factory<CustomerTagAdapter> {
  private static final CustomerTagAdapter_Factory INSTANCE = new CustomerTagAdapter_Factory();

  @Override
  public CustomerTagAdapter get() {
    return provideInstance();
  }

  public static CustomerTagAdapter provideInstance() {
    return new CustomerTagAdapter();
  }

  public static CustomerTagAdapter_Factory create() {
    return INSTANCE;
  }

  public static CustomerTagAdapter newCustomerTagAdapter() {
    return new CustomerTagAdapter();
  }
}
