/*
 * Supplies CustomerHouseIntentionAdapter for injection. create returns one shared stateless
 * factory, and get, provideInstance and newCustomerHouseIntentionAdapter each build a new adapter
 * with no arguments.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class CustomerHouseIntentionAdapter_Factory implements Factory<CustomerHouseIntentionAdapter> {
  private static final CustomerHouseIntentionAdapter_Factory INSTANCE = new CustomerHouseIntentionAdapter_Factory();

  @Override
  public CustomerHouseIntentionAdapter get() {
    return provideInstance();
  }

  public static CustomerHouseIntentionAdapter provideInstance() {
    return new CustomerHouseIntentionAdapter();
  }

  public static CustomerHouseIntentionAdapter_Factory create() {
    return INSTANCE;
  }

  public static CustomerHouseIntentionAdapter newCustomerHouseIntentionAdapter() {
    return new CustomerHouseIntentionAdapter();
  }
}
