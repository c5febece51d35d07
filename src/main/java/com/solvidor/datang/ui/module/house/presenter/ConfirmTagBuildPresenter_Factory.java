/*
 * Creates ConfirmTagBuildPresenter objects for dependency injection. The presenter has an empty
 * constructor, so provideInstance builds it first and then sets its HouseRepository field through
 * the members injector. It takes a fresh value from the provider on every call.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmTagBuildPresenter_Factory implements Factory<ConfirmTagBuildPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public ConfirmTagBuildPresenter_Factory(Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public ConfirmTagBuildPresenter get() {
    return provideInstance(mHouseRepositoryProvider);
  }

  /**
   * Field injection runs after construction, so the repository field is still null inside the
   * presenter's constructor.
   */
  public static ConfirmTagBuildPresenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    ConfirmTagBuildPresenter instance = new ConfirmTagBuildPresenter();
    ConfirmTagBuildPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static ConfirmTagBuildPresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new ConfirmTagBuildPresenter_Factory(mHouseRepositoryProvider);
  }

  /**
   * Returns a presenter with no repository set; the repository must be injected before commit is
   * used.
   */
  public static ConfirmTagBuildPresenter newConfirmTagBuildPresenter() {
    return new ConfirmTagBuildPresenter();
  }
}
