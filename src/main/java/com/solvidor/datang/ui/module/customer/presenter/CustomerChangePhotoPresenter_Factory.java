/*
 * Creates CustomerChangePhotoPresenter instances for the dependency graph. get() builds a new
 * presenter on each call from the image manager and two repositories taken from their providers.
 * Unlike the building search factory, there is no field injection step, since this presenter takes
 * everything through its constructor. create wraps the three providers, and
 * newCustomerChangePhotoPresenter builds a presenter from ready instances.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerChangePhotoPresenter_Factory
    implements Factory<CustomerChangePhotoPresenter> {
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  public CustomerChangePhotoPresenter_Factory(
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
  }

  @Override
  public CustomerChangePhotoPresenter get() {
    return provideInstance(
        imageManagerProvider, commonRepositoryProvider, mCustomerRepositoryProvider);
  }

  /**
   * Calls get() on each provider once per presenter, so a fresh dependency is made only when that
   * provider is unscoped.
   */
  public static CustomerChangePhotoPresenter provideInstance(
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    return new CustomerChangePhotoPresenter(
        imageManagerProvider.get(),
        commonRepositoryProvider.get(),
        mCustomerRepositoryProvider.get());
  }

  public static CustomerChangePhotoPresenter_Factory create(
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    return new CustomerChangePhotoPresenter_Factory(
        imageManagerProvider, commonRepositoryProvider, mCustomerRepositoryProvider);
  }

  public static CustomerChangePhotoPresenter newCustomerChangePhotoPresenter(
      ImageManager imageManager,
      CommonRepository commonRepository,
      CustomerRepository mCustomerRepository) {
    return new CustomerChangePhotoPresenter(imageManager, commonRepository, mCustomerRepository);
  }
}
