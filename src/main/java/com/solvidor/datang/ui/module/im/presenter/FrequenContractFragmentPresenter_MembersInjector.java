/*
 * Assigns NormalOrgUtils to the field of an already constructed FrequenContractFragmentPresenter,
 * resolving the provider once per injectMembers call. The factory reuses the static setter after
 * constructor injection.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrequenContractFragmentPresenter_MembersInjector
    implements MembersInjector<FrequenContractFragmentPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public FrequenContractFragmentPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<FrequenContractFragmentPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new FrequenContractFragmentPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(FrequenContractFragmentPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Assigns the field directly, which works because it is package-visible; the value passed is
   * stored as is and replaces any earlier one.
   */
  public static void injectMNormalOrgUtils(
      FrequenContractFragmentPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
