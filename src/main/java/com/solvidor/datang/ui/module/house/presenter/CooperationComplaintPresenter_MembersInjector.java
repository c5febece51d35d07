/*
 * Sets the two repository fields of a CooperationComplaintPresenter that already exists, which is
 * how Dagger injects fields. injectMembers draws one value from each provider and passes it to the
 * static setters. The factory calls the same static setters, so both paths assign the fields in
 * the same way.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperationComplaintPresenter_MembersInjector implements MembersInjector<CooperationComplaintPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public CooperationComplaintPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<CooperationComplaintPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new CooperationComplaintPresenter_MembersInjector(mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(CooperationComplaintPresenter instance) {
    // The common repository is set before the house repository, in the same order the factory
    // uses.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  public static void injectMCommonRepository(CooperationComplaintPresenter instance,
      CommonRepository mCommonRepository) {
    // Plain field assignment: it overwrites any earlier value and passes null through unchecked.
    // The presenter's field must be visible from this package for this line to compile.
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(CooperationComplaintPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
