/*
 * Supplies CustomerIntentionAreaEditAdapter for injection. Because the adapter takes no
 * dependencies, create reuses one stateless factory, while get, provideInstance and
 * newCustomerIntentionAreaEditAdapter each build a new adapter.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class CustomerIntentionAreaEditAdapter_Factory implements Factory<CustomerIntentionAreaEditAdapter> {
  private static final CustomerIntentionAreaEditAdapter_Factory INSTANCE = new CustomerIntentionAreaEditAdapter_Factory();

  @Override
  public CustomerIntentionAreaEditAdapter get() {
    return provideInstance();
  }

  public static CustomerIntentionAreaEditAdapter provideInstance() {
    return new CustomerIntentionAreaEditAdapter();
  }

  public static CustomerIntentionAreaEditAdapter_Factory create() {
    return INSTANCE;
  }

  public static CustomerIntentionAreaEditAdapter newCustomerIntentionAreaEditAdapter() {
    return new CustomerIntentionAreaEditAdapter();
  }
}
