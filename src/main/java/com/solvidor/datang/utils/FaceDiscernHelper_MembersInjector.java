/*
 * Dagger members injector that writes CompanyParameterUtils into FaceDiscernHelper's field.
 * injectMembers pulls a value from the provider on each call. FaceDiscernHelper_Factory calls the
 * static injectCompanyParameterUtils right after construction.
 */
package com.solvidor.datang.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceDiscernHelper_MembersInjector implements MembersInjector<FaceDiscernHelper> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public FaceDiscernHelper_MembersInjector(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  public static MembersInjector<FaceDiscernHelper> create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new FaceDiscernHelper_MembersInjector(companyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(FaceDiscernHelper instance) {
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
  }

  public static void injectCompanyParameterUtils(
      FaceDiscernHelper instance, CompanyParameterUtils companyParameterUtils) {
    // A direct field write works because this class shares FaceDiscernHelper's package and the
    // field has no access modifier.
    instance.companyParameterUtils = companyParameterUtils;
  }
}
