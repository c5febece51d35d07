/*
 * Fills the @Inject field mNormalOrgUtils of an already built ChooseRegionalismPresenter. The
 * value comes either from its own provider through injectMembers or from the static
 * injectMNormalOrgUtils, which the factory calls.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseRegionalismPresenter_MembersInjector
    implements MembersInjector<ChooseRegionalismPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public ChooseRegionalismPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<ChooseRegionalismPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new ChooseRegionalismPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(ChooseRegionalismPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(
      ChooseRegionalismPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
