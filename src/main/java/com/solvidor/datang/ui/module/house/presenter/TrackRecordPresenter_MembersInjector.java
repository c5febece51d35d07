/*
 * Sets the one field-injected dependency of TrackRecordPresenter: injectMembers takes a
 * CompanyParameterUtils from the stored provider and writes it through the static
 * injectMCompanyParameterUtils, which the factory also calls directly right after construction.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackRecordPresenter_MembersInjector implements MembersInjector<TrackRecordPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public TrackRecordPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<TrackRecordPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new TrackRecordPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(TrackRecordPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(TrackRecordPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Plain assignment, so the field must be visible within this package, and a second call
    // overwrites the earlier value.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
