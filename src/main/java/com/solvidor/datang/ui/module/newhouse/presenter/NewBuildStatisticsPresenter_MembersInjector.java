/*
 * Assigns the two field-injected utilities of NewBuildStatisticsPresenter after construction. The
 * static inject methods write the package-visible fields directly. injectMembers resolves each
 * provider once and applies both, in a fixed order.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBuildStatisticsPresenter_MembersInjector
    implements MembersInjector<NewBuildStatisticsPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public NewBuildStatisticsPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<NewBuildStatisticsPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new NewBuildStatisticsPresenter_MembersInjector(
        mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(NewBuildStatisticsPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(
      NewBuildStatisticsPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    // This works because the field is package-private and this class is in the same package as the
    // presenter.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(
      NewBuildStatisticsPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
