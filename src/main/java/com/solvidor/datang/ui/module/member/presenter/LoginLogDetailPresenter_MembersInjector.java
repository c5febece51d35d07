/*
 * Fills the mNormalOrgUtils field of an existing LoginLogDetailPresenter from a provider; the
 * factory calls the static helper right after constructing one.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginLogDetailPresenter_MembersInjector implements MembersInjector<LoginLogDetailPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public LoginLogDetailPresenter_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<LoginLogDetailPresenter> create(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new LoginLogDetailPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(LoginLogDetailPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Writes the field directly, replacing any value already set; this works because the class
   * shares the presenter's package.
   */
  public static void injectMNormalOrgUtils(LoginLogDetailPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
