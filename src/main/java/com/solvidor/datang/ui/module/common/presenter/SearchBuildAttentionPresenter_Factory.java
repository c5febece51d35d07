/*
 * Builds SearchBuildAttentionPresenter for Dagger. The two repositories and CompanyParameterUtils
 * go to the constructor, then LocationUtil is assigned through
 * SearchBuildAttentionPresenter_MembersInjector. get() delegates to provideInstance, create() only
 * wraps the providers, and newSearchBuildAttentionPresenter runs the constructor alone.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBuildAttentionPresenter_Factory implements Factory<SearchBuildAttentionPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  public SearchBuildAttentionPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  @Override
  public SearchBuildAttentionPresenter get() {
    // Builds a new presenter on each call, asking every provider again.
    return provideInstance(houseRepositoryProvider, newHouseRepositoryProvider, companyParameterUtilsProvider, locationUtilProvider);
  }

  public static SearchBuildAttentionPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<LocationUtil> locationUtilProvider) {
    SearchBuildAttentionPresenter instance = new SearchBuildAttentionPresenter(houseRepositoryProvider.get(), newHouseRepositoryProvider.get(), companyParameterUtilsProvider.get());
    // initData uses locationUtil straight away, so this assignment has to happen before ON_CREATE;
    // a presenter from provideInstance has it set on return.
    SearchBuildAttentionPresenter_MembersInjector.injectLocationUtil(instance, locationUtilProvider.get());
    return instance;
  }

  public static SearchBuildAttentionPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new SearchBuildAttentionPresenter_Factory(houseRepositoryProvider, newHouseRepositoryProvider, companyParameterUtilsProvider, locationUtilProvider);
  }

  /**
   * Leaves locationUtil unset, so the caller must assign it, for example with
   * SearchBuildAttentionPresenter_MembersInjector.injectLocationUtil, before initData runs.
   */
  public static SearchBuildAttentionPresenter newSearchBuildAttentionPresenter(
      HouseRepository repository, NewHouseRepository newHouseRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new SearchBuildAttentionPresenter(repository, newHouseRepository, companyParameterUtils);
  }
}
