/*
 * Dagger factory that builds HouseEntrustBookPresenter from six providers. get calls the static
 * provideInstance, which calls get on each provider in constructor order and passes the results to
 * the constructor. The factory keeps no instance, so each get call constructs a new presenter.
 * create builds the factory from the providers, and newHouseEntrustBookPresenter constructs
 * directly from already-resolved dependencies.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.PrivateCloudUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per constructor parameter and nothing else.
 */
public final class HouseEntrustBookPresenter_Factory implements Factory<HouseEntrustBookPresenter> {
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PrivateCloudUtils> privateCloudUtilsProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public HouseEntrustBookPresenter_Factory(Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider, Provider<ImageManager> imageManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.privateCloudUtilsProvider = privateCloudUtilsProvider;
  }

  @Override
  public HouseEntrustBookPresenter get() {
    // Delegates to provideInstance so that resolution lives in one static path.
    return provideInstance(
        repositoryProvider,
        commonRepositoryProvider,
        locationUtilProvider,
        imageManagerProvider,
        companyParameterUtilsProvider,
        privateCloudUtilsProvider);
  }

  public static HouseEntrustBookPresenter provideInstance(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider, Provider<ImageManager> imageManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider) {
    // The providers are resolved in the same order as the constructor's parameters, one get call
    // each, on every invocation.
    return new HouseEntrustBookPresenter(
        repositoryProvider.get(),
        commonRepositoryProvider.get(),
        locationUtilProvider.get(),
        imageManagerProvider.get(),
        companyParameterUtilsProvider.get(),
        privateCloudUtilsProvider.get());
  }

  /**
   * Static entry point that wraps the six providers in a new factory without resolving any of
   * them.
   */
  public static HouseEntrustBookPresenter_Factory create(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider, Provider<ImageManager> imageManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider) {
    return new HouseEntrustBookPresenter_Factory(
        repositoryProvider,
        commonRepositoryProvider,
        locationUtilProvider,
        imageManagerProvider,
        companyParameterUtilsProvider,
        privateCloudUtilsProvider);
  }

  /** Proxies {@link HouseEntrustBookPresenter#HouseEntrustBookPresenter(HouseRepository, CommonRepository, LocationUtil, ImageManager, CompanyParameterUtils, PrivateCloudUtils)}. */
  public static HouseEntrustBookPresenter newHouseEntrustBookPresenter(
      HouseRepository repository,
      CommonRepository commonRepository,
      LocationUtil locationUtil,
      ImageManager imageManager,
      CompanyParameterUtils companyParameterUtils,
      PrivateCloudUtils privateCloudUtils) {
    return new HouseEntrustBookPresenter(
        repository,
        commonRepository,
        locationUtil,
        imageManager,
        companyParameterUtils,
        privateCloudUtils);
  }
}
