/*
 * Builds NewHouseProjectUtils objects for dependency injection. Each get call constructs a fresh
 * object with the no-argument constructor, then fills its company-parameter and repository fields
 * from the two providers through the members injector's static setters. The factory holds only the
 * providers and keeps no instance of its own.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseProjectUtils_Factory implements Factory<NewHouseProjectUtils> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public NewHouseProjectUtils_Factory(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public NewHouseProjectUtils get() {
    // Nothing is cached: every call yields a new object and asks each provider once.
    return provideInstance(mCompanyParameterUtilsProvider, mCommonRepositoryProvider);
  }

  public static NewHouseProjectUtils provideInstance(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    NewHouseProjectUtils instance = new NewHouseProjectUtils();
    NewHouseProjectUtils_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    NewHouseProjectUtils_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static NewHouseProjectUtils_Factory create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new NewHouseProjectUtils_Factory(mCompanyParameterUtilsProvider, mCommonRepositoryProvider);
  }

  /**
   * Returns an object whose two fields are still unset; they must be injected before
   * judgeNewProject is used.
   */
  public static NewHouseProjectUtils newNewHouseProjectUtils() {
    return new NewHouseProjectUtils();
  }
}
