/*
 * Fills the three package-visible @Inject fields of CancelAccountPresenter. injectMembers pulls
 * one value from each provider and passes it to a static setter, and the factory calls the same
 * static setters right after constructing a presenter. The setters write the fields directly,
 * which works because the fields have default access and this class shares the presenter's
 * package.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelAccountPresenter_MembersInjector
    implements MembersInjector<CancelAccountPresenter> {
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CancelAccountPresenter_MembersInjector(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<CancelAccountPresenter> create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CancelAccountPresenter_MembersInjector(
        mOrganizationRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Each call asks the providers again and overwrites any fields already set on the instance.
   */
  @Override
  public void injectMembers(CancelAccountPresenter instance) {
    injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Static, so the factory can set a field without creating an injector instance.
   */
  public static void injectMOrganizationRepository(
      CancelAccountPresenter instance, OrganizationRepository mOrganizationRepository) {
    instance.mOrganizationRepository = mOrganizationRepository;
  }

  public static void injectMCompanyParameterUtils(
      CancelAccountPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(
      CancelAccountPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
