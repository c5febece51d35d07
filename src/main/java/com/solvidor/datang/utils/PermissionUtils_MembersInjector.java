/*
 * Fills the two dependency fields of a PermissionUtils that already exists. injectMembers takes
 * one value from each stored provider and passes it to the static setters. Those setters write
 * straight to the fields, so the fields must be visible inside this package.
 * PermissionUtils_Factory uses the same static setters after it constructs its own instance.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionUtils_MembersInjector implements MembersInjector<PermissionUtils> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public PermissionUtils_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<PermissionUtils> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new PermissionUtils_MembersInjector(
        mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(PermissionUtils instance) {
    // The two setters touch different fields, so their order does not change the result; each
    // provider is asked once per call.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      PermissionUtils instance, CompanyParameterUtils mCompanyParameterUtils) {
    // This writes the field directly, with no setter on PermissionUtils involved, and a null
    // argument stores null.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(PermissionUtils instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
