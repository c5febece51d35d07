/*
 * Builds CancelAccountPresenter instances for Dagger. get() creates the presenter with its
 * no-argument constructor, then sets the three injected fields from their providers through the
 * members injector's static setters. Each call to get() asks every provider again and returns a
 * new presenter. The static create and helper methods let callers build the factory, or a
 * presenter, without holding an instance.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAccountPresenter_Factory implements Factory<CancelAccountPresenter> {
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CancelAccountPresenter_Factory(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public CancelAccountPresenter get() {
    return provideInstance(
        mOrganizationRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Sets each field right after construction; initailData and submitData read these fields, so a
   * presenter built any other way needs the same setters applied first.
   */
  public static CancelAccountPresenter provideInstance(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    CancelAccountPresenter instance = new CancelAccountPresenter();
    CancelAccountPresenter_MembersInjector.injectMOrganizationRepository(
        instance, mOrganizationRepositoryProvider.get());
    CancelAccountPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    CancelAccountPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get() is called.
   */
  public static CancelAccountPresenter_Factory create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CancelAccountPresenter_Factory(
        mOrganizationRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Returns a presenter with none of its injected fields set; the caller has to inject its members
   * before the presenter is used.
   */
  public static CancelAccountPresenter newCancelAccountPresenter() {
    return new CancelAccountPresenter();
  }
}
