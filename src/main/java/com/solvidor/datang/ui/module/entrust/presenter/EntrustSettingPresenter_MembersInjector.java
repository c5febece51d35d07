/*
 * Dagger members injector for EntrustSettingPresenter: it holds a Provider for
 * CompanyParameterUtils, and on each injectMembers call it takes one value from that provider. It
 * then writes that value into the presenter's mCompanyParameterUtils field through the static
 * helper, which callers can also use on its own.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustSettingPresenter_MembersInjector implements MembersInjector<EntrustSettingPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public EntrustSettingPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<EntrustSettingPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new EntrustSettingPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(EntrustSettingPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so mCompanyParameterUtils on the presenter must stay visible to
   * this package; making it private would break this line.
   */
  public static void injectMCompanyParameterUtils(EntrustSettingPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
