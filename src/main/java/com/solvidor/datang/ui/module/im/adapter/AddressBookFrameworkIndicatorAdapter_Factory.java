/*
 * Supplies AddressBookFrameworkIndicatorAdapter, which needs no dependencies. create always
 * returns the one shared factory instance, while get and the static methods build a new adapter on
 * every call.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class AddressBookFrameworkIndicatorAdapter_Factory implements Factory<AddressBookFrameworkIndicatorAdapter> {
  private static final AddressBookFrameworkIndicatorAdapter_Factory INSTANCE = new AddressBookFrameworkIndicatorAdapter_Factory();

  @Override
  public AddressBookFrameworkIndicatorAdapter get() {
    return provideInstance();
  }

  public static AddressBookFrameworkIndicatorAdapter provideInstance() {
    return new AddressBookFrameworkIndicatorAdapter();
  }

  public static AddressBookFrameworkIndicatorAdapter_Factory create() {
    return INSTANCE;
  }

  public static AddressBookFrameworkIndicatorAdapter newAddressBookFrameworkIndicatorAdapter() {
    return new AddressBookFrameworkIndicatorAdapter();
  }
}
