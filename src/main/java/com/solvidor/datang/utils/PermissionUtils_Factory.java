/*
 * Builds PermissionUtils objects for Dagger. The factory keeps two providers, and each get() call
 * creates a new PermissionUtils with its no-argument constructor. It then fills the
 * CompanyParameterUtils and NormalOrgUtils fields through the static setters of
 * PermissionUtils_MembersInjector. create() wraps a pair of providers in a factory, while
 * newPermissionUtils() returns an instance with neither field set.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionUtils_Factory implements Factory<PermissionUtils> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public PermissionUtils_Factory(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public PermissionUtils get() {
    // Each call asks both providers for a value again, so whether instances are shared depends
    // only on how those providers are scoped.
    return provideInstance(mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  public static PermissionUtils provideInstance(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The fields are assigned after construction, so nothing run by the constructor can see either
    // dependency yet.
    PermissionUtils instance = new PermissionUtils();
    // The company parameters are set before the organization helper, matching the order used by
    // injectMembers.
    PermissionUtils_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    PermissionUtils_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static PermissionUtils_Factory create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new PermissionUtils_Factory(mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  public static PermissionUtils newPermissionUtils() {
    // Nothing is injected here, so both dependency fields keep their default null value until
    // something assigns them.
    return new PermissionUtils();
  }
}
