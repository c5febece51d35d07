/*
 * Builds ConfimBookDetailPresenter instances for the dependency graph. get and provideInstance
 * construct the presenter with a repository taken from its provider, then set the
 * company-parameter field through the members injector, so each instance they return has both
 * dependencies. create wraps the two providers in a new factory, while
 * newConfimBookDetailPresenter only calls the constructor and leaves that field unset.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfimBookDetailPresenter_Factory implements Factory<ConfimBookDetailPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public ConfimBookDetailPresenter_Factory(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public ConfimBookDetailPresenter get() {
    return
        provideInstance(mHouseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static ConfimBookDetailPresenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Construction comes first because the field can only be injected into an instance that
    // already exists.
    ConfimBookDetailPresenter instance =
        new ConfimBookDetailPresenter(mHouseRepositoryProvider.get());
    ConfimBookDetailPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static ConfimBookDetailPresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new ConfimBookDetailPresenter_Factory(
        mHouseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static ConfimBookDetailPresenter newConfimBookDetailPresenter(
      HouseRepository repository) {
    return new ConfimBookDetailPresenter(repository);
  }
}
