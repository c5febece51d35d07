/*
 * Sets the NormalOrgUtils field of an already constructed LoginLogAdapter. The value comes either
 * from the held provider through injectMembers or from a given argument through the static
 * injectMNormalOrgUtils.
 */
package com.solvidor.datang.ui.module.member.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginLogAdapter_MembersInjector implements MembersInjector<LoginLogAdapter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public LoginLogAdapter_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<LoginLogAdapter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new LoginLogAdapter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(LoginLogAdapter instance) {
    // Asks the provider on every call and overwrites any value set earlier.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(LoginLogAdapter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
