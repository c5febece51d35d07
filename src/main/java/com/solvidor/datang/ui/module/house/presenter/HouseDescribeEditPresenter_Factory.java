/*
 * Supplies HouseDescribeEditPresenter to Dagger by passing a house repository, a common repository
 * and a sensitive-word filter from providers to its constructor; there is no separate
 * field-injection step. get() reads all three providers again on every call and delegates to
 * provideInstance. create builds a factory from providers, while newHouseDescribeEditPresenter
 * builds a presenter from ready values.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.SensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDescribeEditPresenter_Factory implements Factory<HouseDescribeEditPresenter> {
  /**
   * Providers are kept rather than values, so every get() may receive new dependency objects
   * unless the providers are scoped.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordFilterProvider;

  public HouseDescribeEditPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sensitiveWordFilterProvider = sensitiveWordFilterProvider;
  }

  @Override
  public HouseDescribeEditPresenter get() {
    return provideInstance(houseRepositoryProvider, commonRepositoryProvider, sensitiveWordFilterProvider);
  }

  public static HouseDescribeEditPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider) {
    // Arguments must follow the constructor order: house repository, common repository, then
    // filter.
    return new HouseDescribeEditPresenter(houseRepositoryProvider.get(), commonRepositoryProvider.get(), sensitiveWordFilterProvider.get());
  }

  public static HouseDescribeEditPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider) {
    // Each call makes a new factory around the given providers; nothing is cached here.
    return new HouseDescribeEditPresenter_Factory(houseRepositoryProvider, commonRepositoryProvider, sensitiveWordFilterProvider);
  }

  public static HouseDescribeEditPresenter newHouseDescribeEditPresenter(
      HouseRepository houseRepository,
      CommonRepository commonRepository,
      SensitiveWordFilter sensitiveWordFilter) {
    return new HouseDescribeEditPresenter(houseRepository, commonRepository, sensitiveWordFilter);
  }
}
