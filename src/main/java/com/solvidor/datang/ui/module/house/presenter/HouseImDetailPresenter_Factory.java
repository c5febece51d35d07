/*
 * Builds HouseImDetailPresenter instances for Dagger from providers of its two repositories. get
 * delegates to provideInstance, which resolves both providers on every call and passes the results
 * to the constructor. The factory caches no presenter itself, so each get returns a new one.
 * newHouseImDetailPresenter skips the providers and takes repositories that are already resolved.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseImDetailPresenter_Factory implements Factory<HouseImDetailPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CaseRepository> caseRepositoryProvider;

  public HouseImDetailPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
  }

  @Override
  public HouseImDetailPresenter get() {
    return provideInstance(houseRepositoryProvider, caseRepositoryProvider);
  }

  public static HouseImDetailPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    // The house repository provider is resolved before the case repository provider, matching the
    // constructor's argument order.
    return new HouseImDetailPresenter(houseRepositoryProvider.get(), caseRepositoryProvider.get());
  }

  public static HouseImDetailPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider) {
    return new HouseImDetailPresenter_Factory(houseRepositoryProvider, caseRepositoryProvider);
  }

  public static HouseImDetailPresenter newHouseImDetailPresenter(HouseRepository houseRepository,
      CaseRepository caseRepository) {
    return new HouseImDetailPresenter(houseRepository, caseRepository);
  }
}
