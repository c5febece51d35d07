/*
 * Builds CustomerTrackUploadPhotoAdapter instances for Dagger. Each get call and each static
 * builder returns a new adapter from the no-argument constructor. create hands out one shared
 * factory instance.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class CustomerTrackUploadPhotoAdapter_Factory implements Factory<CustomerTrackUploadPhotoAdapter> {
  private static final CustomerTrackUploadPhotoAdapter_Factory INSTANCE = new CustomerTrackUploadPhotoAdapter_Factory();

  @Override
  public CustomerTrackUploadPhotoAdapter get() {
    return provideInstance();
  }

  public static CustomerTrackUploadPhotoAdapter provideInstance() {
    return new CustomerTrackUploadPhotoAdapter();
  }

  public static CustomerTrackUploadPhotoAdapter_Factory create() {
    return INSTANCE;
  }

  public static CustomerTrackUploadPhotoAdapter newCustomerTrackUploadPhotoAdapter() {
    return new CustomerTrackUploadPhotoAdapter();
  }
}
