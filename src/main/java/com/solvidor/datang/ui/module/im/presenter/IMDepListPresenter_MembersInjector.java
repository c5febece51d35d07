/*
 * Fills the @Inject field mNormalOrgUtils of an IMDepListPresenter that already exists, taking the
 * value from the provider on each injectMembers call.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMDepListPresenter_MembersInjector implements MembersInjector<IMDepListPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public IMDepListPresenter_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<IMDepListPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new IMDepListPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(IMDepListPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(
      IMDepListPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    // Writes the package-private field directly, which requires this class to sit in the
    // presenter's package.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
