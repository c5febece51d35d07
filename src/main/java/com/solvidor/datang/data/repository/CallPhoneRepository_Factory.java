/*
 * Supplies CallPhoneRepository to Dagger by resolving the CallPhoneService provider and passing it
 * to the constructor. No field injection happens here, and each get() call builds a new
 * repository.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.CallPhoneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallPhoneRepository_Factory implements Factory<CallPhoneRepository> {
  private final Provider<CallPhoneService> serviceProvider;

  public CallPhoneRepository_Factory(Provider<CallPhoneService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CallPhoneRepository get() {
    return provideInstance(serviceProvider);
  }

  /**
   * Resolves the service once per call and hands it to the constructor.
   */
  public static CallPhoneRepository provideInstance(Provider<CallPhoneService> serviceProvider) {
    return new CallPhoneRepository(serviceProvider.get());
  }

  public static CallPhoneRepository_Factory create(Provider<CallPhoneService> serviceProvider) {
    return new CallPhoneRepository_Factory(serviceProvider);
  }

  /**
   * Builds the repository from a service the caller already holds, bypassing providers.
   */
  public static CallPhoneRepository newCallPhoneRepository(CallPhoneService service) {
    return new CallPhoneRepository(service);
  }
}
