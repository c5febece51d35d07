/*
 * Dagger members injector that fills the presenter's injected field, mNormalOrgUtils, from a
 * provider; the factory calls its static setter right after construction.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessConfigurationFragmentPresenter_MembersInjector
    implements MembersInjector<AssessConfigurationFragmentPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public AssessConfigurationFragmentPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<AssessConfigurationFragmentPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new AssessConfigurationFragmentPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(AssessConfigurationFragmentPresenter instance) {
    // Takes a value from the provider on every call, so each instance injected here receives
    // whatever the provider returns at that moment.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(
      AssessConfigurationFragmentPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    // A direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
