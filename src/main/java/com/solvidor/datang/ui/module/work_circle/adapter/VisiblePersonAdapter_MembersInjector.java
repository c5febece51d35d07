/*
 * Fills the three dependency fields of an existing VisiblePersonAdapter. injectMembers reads one
 * value from each stored provider and hands it to a static setter. VisiblePersonAdapter_Factory
 * calls the same static setters directly after it constructs the adapter, so both paths assign the
 * fields the same way and in the same order.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisiblePersonAdapter_MembersInjector implements MembersInjector<VisiblePersonAdapter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  public VisiblePersonAdapter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  public static MembersInjector<VisiblePersonAdapter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new VisiblePersonAdapter_MembersInjector(
        mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mWorkNormalUtilsProvider);
  }

  @Override
  public void injectMembers(VisiblePersonAdapter instance) {
    // Each provider is asked once per injection, and whatever it returns, null included, is
    // written as it is.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(VisiblePersonAdapter instance,
      NormalOrgUtils mNormalOrgUtils) {
    // Writes straight into the adapter's field, so that field must be visible within this package;
    // the setter does no checking and overwrites any earlier value.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(VisiblePersonAdapter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMWorkNormalUtils(VisiblePersonAdapter instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }
}
