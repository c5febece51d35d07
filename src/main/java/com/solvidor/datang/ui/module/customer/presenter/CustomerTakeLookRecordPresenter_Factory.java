/*
 * Builds CustomerTakeLookRecordPresenter instances for the injector from providers of its three
 * dependencies: the track record repository, the customer repository and the track dictionary DAO.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerTakeLookRecordPresenter_Factory implements Factory<CustomerTakeLookRecordPresenter> {
  /**
   * The providers are only stored here; each get() asks all three of them for a value.
   */
  private final Provider<TrackRecordRepository> trackRecordRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<TrackDicModelDao> trackDicModelDaoProvider;

  public CustomerTakeLookRecordPresenter_Factory(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    this.trackRecordRepositoryProvider = trackRecordRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.trackDicModelDaoProvider = trackDicModelDaoProvider;
  }

  /**
   * Returns a new presenter on every call rather than caching one.
   */
  @Override
  public CustomerTakeLookRecordPresenter get() {
    return provideInstance(
        trackRecordRepositoryProvider, customerRepositoryProvider, trackDicModelDaoProvider);
  }

  /**
   * Shared path for get(): it resolves the providers in constructor order and passes the results
   * straight into the constructor.
   */
  public static CustomerTakeLookRecordPresenter provideInstance(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    return new CustomerTakeLookRecordPresenter(
        trackRecordRepositoryProvider.get(),
        customerRepositoryProvider.get(),
        trackDicModelDaoProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static CustomerTakeLookRecordPresenter_Factory create(
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackDicModelDao> trackDicModelDaoProvider) {
    return new CustomerTakeLookRecordPresenter_Factory(
        trackRecordRepositoryProvider, customerRepositoryProvider, trackDicModelDaoProvider);
  }

  /**
   * Skips the providers for callers that already hold all three dependencies.
   */
  public static CustomerTakeLookRecordPresenter newCustomerTakeLookRecordPresenter(
      TrackRecordRepository trackRecordRepository,
      CustomerRepository customerRepository,
      TrackDicModelDao trackDicModelDao) {
    return new CustomerTakeLookRecordPresenter(
        trackRecordRepository, customerRepository, trackDicModelDao);
  }
}
