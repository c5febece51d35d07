/*
 * Supplies CustomerTakeLookRecordActivityPresenter instances through Dagger's Factory interface.
 * It holds two providers, and each get() pulls one CustomerRepository and one
 * TrackRecordRepository from them and builds a new presenter. Static helpers cover building the
 * factory or a presenter straight from the providers or from ready repositories.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerTakeLookRecordActivityPresenter_Factory implements Factory<CustomerTakeLookRecordActivityPresenter> {
  /**
   * Providers are kept instead of instances, so repositories are resolved at each get() call.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<TrackRecordRepository> trackRecordRepositoryProvider;

  public CustomerTakeLookRecordActivityPresenter_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.trackRecordRepositoryProvider = trackRecordRepositoryProvider;
  }

  @Override
  public CustomerTakeLookRecordActivityPresenter get() {
    // Each call builds a new presenter; this factory keeps no instance.
    return provideInstance(customerRepositoryProvider, trackRecordRepositoryProvider);
  }

  /**
   * Calls get() on both providers, in constructor argument order, then passes the results to the
   * constructor.
   */
  public static CustomerTakeLookRecordActivityPresenter provideInstance(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider) {
    return new CustomerTakeLookRecordActivityPresenter(
        customerRepositoryProvider.get(), trackRecordRepositoryProvider.get());
  }

  /**
   * Wraps the providers in a new factory; nothing is resolved until get().
   */
  public static CustomerTakeLookRecordActivityPresenter_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider) {
    return new CustomerTakeLookRecordActivityPresenter_Factory(
        customerRepositoryProvider, trackRecordRepositoryProvider);
  }

  /**
   * Builds a presenter straight from ready repositories, with no providers involved.
   */
  public static CustomerTakeLookRecordActivityPresenter newCustomerTakeLookRecordActivityPresenter(
      CustomerRepository customerRepository, TrackRecordRepository trackRecordRepository) {
    return new CustomerTakeLookRecordActivityPresenter(customerRepository, trackRecordRepository);
  }
}
