/*
 * Dagger members injector that assigns the injected NormalOrgUtils field of
 * TeamMemberInfoPresenter. The instance method pulls from the provider, and the static method is
 * reused by the factory after construction.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMemberInfoPresenter_MembersInjector implements MembersInjector<TeamMemberInfoPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public TeamMemberInfoPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<TeamMemberInfoPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new TeamMemberInfoPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(TeamMemberInfoPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the field cannot be private.
   */
  public static void injectMNormalOrgUtils(TeamMemberInfoPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
