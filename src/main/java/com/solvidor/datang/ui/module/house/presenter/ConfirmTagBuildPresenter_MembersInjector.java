/*
 * Sets the package-visible HouseRepository field on an existing ConfirmTagBuildPresenter.
 * injectMembers resolves the repository from the stored provider. The static
 * injectMHouseRepository takes a ready value and is also called by the factory.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmTagBuildPresenter_MembersInjector implements MembersInjector<ConfirmTagBuildPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public ConfirmTagBuildPresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<ConfirmTagBuildPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new ConfirmTagBuildPresenter_MembersInjector(mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(ConfirmTagBuildPresenter instance) {
    // Asks the provider again on each call, so repeated injection can replace the field.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMHouseRepository(ConfirmTagBuildPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
