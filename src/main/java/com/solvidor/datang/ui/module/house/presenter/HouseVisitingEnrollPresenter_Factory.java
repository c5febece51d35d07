/*
 * Creates presenter instances: get builds a presenter with the no-argument constructor, then sets
 * its repository through the members injector's static setter, drawing a fresh repository from the
 * provider on each call. create only wraps the provider.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseVisitingEnrollPresenter_Factory implements Factory<HouseVisitingEnrollPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HouseVisitingEnrollPresenter_Factory(Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public HouseVisitingEnrollPresenter get() {
    return provideInstance(mHouseRepositoryProvider);
  }

  public static HouseVisitingEnrollPresenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    HouseVisitingEnrollPresenter instance = new HouseVisitingEnrollPresenter();
    HouseVisitingEnrollPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static HouseVisitingEnrollPresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HouseVisitingEnrollPresenter_Factory(mHouseRepositoryProvider);
  }

  /**
   * The presenter returned here has no repository, so injectMHouseRepository must be called before
   * any method that uses it.
   */
  public static HouseVisitingEnrollPresenter newHouseVisitingEnrollPresenter() {
    return new HouseVisitingEnrollPresenter();
  }
}
