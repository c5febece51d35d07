/*
 * Sets the field-injected CompanyParameterUtils of ShareTrueHouseListActivityPresenter.
 * injectMembers queries the provider once per call. The presenter's factory calls the same static
 * setter right after construction, so both paths write the field in the same way.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareTrueHouseListActivityPresenter_MembersInjector implements MembersInjector<ShareTrueHouseListActivityPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public ShareTrueHouseListActivityPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<ShareTrueHouseListActivityPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new ShareTrueHouseListActivityPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(ShareTrueHouseListActivityPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(ShareTrueHouseListActivityPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Direct write to the package-visible field; a later call overwrites any earlier value.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
