/*
 * Writes the two field-injected dependencies of SearchWarnUserPresenter, the company parameter
 * helper and the organization helper. The repository is not handled here because it arrives
 * through the constructor.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchWarnUserPresenter_MembersInjector implements MembersInjector<SearchWarnUserPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public SearchWarnUserPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<SearchWarnUserPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new SearchWarnUserPresenter_MembersInjector(mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(SearchWarnUserPresenter instance) {
    // Each provider is queried once per call, and the order of the two writes does not matter
    // because neither setter reads the other field.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Static so the factory can set the field on a presenter it has just built without creating an
   * injector.
   */
  public static void injectMCompanyParameterUtils(SearchWarnUserPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(SearchWarnUserPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    // Replaces any value already present.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
