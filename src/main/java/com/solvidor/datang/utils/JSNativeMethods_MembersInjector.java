/*
 * Sets the CompanyParameterUtils field of an already constructed JSNativeMethods, either from a
 * stored provider through injectMembers or from a caller-supplied value through the static
 * injectMCompanyParameterUtils, which the factory also uses.
 */
package com.solvidor.datang.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JSNativeMethods_MembersInjector implements MembersInjector<JSNativeMethods> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public JSNativeMethods_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<JSNativeMethods> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new JSNativeMethods_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(JSNativeMethods instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the field directly, so mCompanyParameterUtils must stay visible within this package;
   * the value is assigned as given, null included.
   */
  public static void injectMCompanyParameterUtils(JSNativeMethods instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
