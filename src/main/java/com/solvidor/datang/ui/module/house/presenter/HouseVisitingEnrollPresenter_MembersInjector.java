/*
 * Fills the presenter's package-visible repository field. injectMembers draws a repository from
 * the provider on every call, while the static injectMHouseRepository assigns a given one
 * directly. The factory uses the static setter after constructing an instance.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseVisitingEnrollPresenter_MembersInjector implements MembersInjector<HouseVisitingEnrollPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HouseVisitingEnrollPresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<HouseVisitingEnrollPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HouseVisitingEnrollPresenter_MembersInjector(mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseVisitingEnrollPresenter instance) {
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  public static void injectMHouseRepository(HouseVisitingEnrollPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
