/*
 * Dagger factory for the presenter. It builds the presenter through its constructor with a
 * repository and company settings, then sets the ImageManager field through the members injector.
 * Providers are read anew on each get call.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerTrackTakeLookHousePresenter_Factory implements Factory<CustomerTrackTakeLookHousePresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  public CustomerTrackTakeLookHousePresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
  }

  @Override
  public CustomerTrackTakeLookHousePresenter get() {
    // Each call builds a new presenter from fresh provider values.
    return provideInstance(
        commonRepositoryProvider, companyParameterUtilsProvider, mImageManagerProvider);
  }

  public static CustomerTrackTakeLookHousePresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider) {
    // Construction must come before field injection, so mImageManager is null until
    // injectMImageManager runs on the next statement.
    CustomerTrackTakeLookHousePresenter instance =
        new CustomerTrackTakeLookHousePresenter(
            commonRepositoryProvider.get(), companyParameterUtilsProvider.get());
    CustomerTrackTakeLookHousePresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    return instance;
  }

  public static CustomerTrackTakeLookHousePresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider) {
    return new CustomerTrackTakeLookHousePresenter_Factory(
        commonRepositoryProvider, companyParameterUtilsProvider, mImageManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so the caller must set mImageManager before any
   * video upload.
   */
  public static CustomerTrackTakeLookHousePresenter newCustomerTrackTakeLookHousePresenter(
      CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils) {
    return new CustomerTrackTakeLookHousePresenter(commonRepository, companyParameterUtils);
  }
}
