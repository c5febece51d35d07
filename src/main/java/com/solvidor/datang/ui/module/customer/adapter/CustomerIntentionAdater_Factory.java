/*
 * Provides CustomerIntentionAdater for injection. create always returns the same stateless
 * factory, and every get or static builder call constructs a new adapter without arguments.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class CustomerIntentionAdater_Factory implements Factory<CustomerIntentionAdater> {
  private static final CustomerIntentionAdater_Factory INSTANCE = new CustomerIntentionAdater_Factory();

  @Override
  public CustomerIntentionAdater get() {
    return provideInstance();
  }

  public static CustomerIntentionAdater provideInstance() {
    return new CustomerIntentionAdater();
  }

  public static CustomerIntentionAdater_Factory create() {
    return INSTANCE;
  }

  public static CustomerIntentionAdater newCustomerIntentionAdater() {
    return new CustomerIntentionAdater();
  }
}
