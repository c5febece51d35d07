/*
 * Sets the two injectable fields of an existing NewHouseProjectUtils. The instance method pulls a
 * value from each provider on every call, while the static setters assign given values directly
 * and are also used by the factory right after construction.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHouseProjectUtils_MembersInjector implements MembersInjector<NewHouseProjectUtils> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public NewHouseProjectUtils_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<NewHouseProjectUtils> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new NewHouseProjectUtils_MembersInjector(mCompanyParameterUtilsProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(NewHouseProjectUtils instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCompanyParameterUtils(NewHouseProjectUtils instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Direct assignment works because the target fields have package access and this class is in
    // the same package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCommonRepository(NewHouseProjectUtils instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
