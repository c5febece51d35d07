/*
 * Fills the presenter's field-injected NormalOrgUtils from a provider. injectMembers takes a value
 * from the provider and hands it to injectMNormalOrgUtils, which the factory also calls directly
 * right after construction.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTakeLookBookPresenter_MembersInjector
    implements MembersInjector<CustomerTakeLookBookPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CustomerTakeLookBookPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<CustomerTakeLookBookPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CustomerTakeLookBookPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerTakeLookBookPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(
      CustomerTakeLookBookPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    // Writes the field directly, which works because the field is package-visible and this class
    // is in the same package.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
