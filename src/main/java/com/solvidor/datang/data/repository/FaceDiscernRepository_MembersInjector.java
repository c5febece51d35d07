/*
 * Sets the companyParameterUtils field on an existing FaceDiscernRepository. injectMembers pulls a
 * value from the provider on every call and delegates to the static injectCompanyParameterUtils,
 * which the factory also calls directly.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceDiscernRepository_MembersInjector implements MembersInjector<FaceDiscernRepository> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public FaceDiscernRepository_MembersInjector(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  public static MembersInjector<FaceDiscernRepository> create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new FaceDiscernRepository_MembersInjector(companyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(FaceDiscernRepository instance) {
    // A fresh provider lookup happens on every injection; no value is stored here.
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
  }

  public static void injectCompanyParameterUtils(FaceDiscernRepository instance,
      CompanyParameterUtils companyParameterUtils) {
    // A direct field write, which works because the field is package-visible and this class lives
    // in the same package.
    instance.companyParameterUtils = companyParameterUtils;
  }
}
