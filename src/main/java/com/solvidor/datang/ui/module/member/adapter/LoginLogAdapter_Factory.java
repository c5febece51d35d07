/*
 * Builds LoginLogAdapter instances for Dagger. Each get creates an adapter with the no-argument
 * constructor, then sets its NormalOrgUtils field from the provider.
 */
package com.solvidor.datang.ui.module.member.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginLogAdapter_Factory implements Factory<LoginLogAdapter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public LoginLogAdapter_Factory(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public LoginLogAdapter get() {
    return provideInstance(mNormalOrgUtilsProvider);
  }

  public static LoginLogAdapter provideInstance(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    LoginLogAdapter instance = new LoginLogAdapter();
    // Field injection must follow construction. The provider is asked for a value on every call.
    LoginLogAdapter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static LoginLogAdapter_Factory create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new LoginLogAdapter_Factory(mNormalOrgUtilsProvider);
  }

  /**
   * Returns an adapter with mNormalOrgUtils unset. It must be injected, for example through
   * injectMNormalOrgUtils, before any row is bound.
   */
  public static LoginLogAdapter newLoginLogAdapter() {
    return new LoginLogAdapter();
  }
}
