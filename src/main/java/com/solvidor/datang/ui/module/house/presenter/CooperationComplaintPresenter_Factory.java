/*
 * Builds a CooperationComplaintPresenter for Dagger. get() hands the stored providers to
 * provideInstance, which calls the no-argument constructor and then fills the two repository
 * fields through the static setters of CooperationComplaintPresenter_MembersInjector. Each get()
 * makes a new presenter and asks each provider for a value once, common repository first and house
 * repository second.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CooperationComplaintPresenter_Factory implements Factory<CooperationComplaintPresenter> {
  /**
   * Providers are kept rather than repositories, so each repository is resolved only when a
   * presenter is built.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public CooperationComplaintPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public CooperationComplaintPresenter get() {
    return provideInstance(mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  public static CooperationComplaintPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    // The instance must exist before the field setters can run, so both repository fields are null
    // until the next two lines.
    CooperationComplaintPresenter instance = new CooperationComplaintPresenter();
    CooperationComplaintPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CooperationComplaintPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static CooperationComplaintPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new CooperationComplaintPresenter_Factory(mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  /**
   * Returns a presenter whose repositories are still unset; the caller must inject them before
   * use.
   */
  public static CooperationComplaintPresenter newCooperationComplaintPresenter() {
    return new CooperationComplaintPresenter();
  }
}
