/*
 * Creates CustomerDetailInfoEditAdapter for injection. create hands out one stateless shared
 * factory; get and both static builders return a new adapter on every call, made with the
 * no-argument constructor.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class CustomerDetailInfoEditAdapter_Factory implements Factory<CustomerDetailInfoEditAdapter> {
  private static final CustomerDetailInfoEditAdapter_Factory INSTANCE = new CustomerDetailInfoEditAdapter_Factory();

  @Override
  public CustomerDetailInfoEditAdapter get() {
    return provideInstance();
  }

  public static CustomerDetailInfoEditAdapter provideInstance() {
    return new CustomerDetailInfoEditAdapter();
  }

  public static CustomerDetailInfoEditAdapter_Factory create() {
    return INSTANCE;
  }

  public static CustomerDetailInfoEditAdapter newCustomerDetailInfoEditAdapter() {
    return new CustomerDetailInfoEditAdapter();
  }
}
