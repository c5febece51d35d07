/*
 * Dagger members injector that writes the three injected fields of the search presenter.
 * injectMembers takes one value from each provider and assigns it. The static inject methods each
 * set one field directly, so the presenter's fields must stay non-private for these assignments to
 * compile. The factory in the same package calls these static setters right after constructing the
 * presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMSearchByTypePresenter_MembersInjector implements MembersInjector<IMSearchByTypePresenter> {
  /**
   * Each provider is queried again on every injectMembers call.
   */
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public IMSearchByTypePresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<IMSearchByTypePresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new IMSearchByTypePresenter_MembersInjector(
        mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(IMSearchByTypePresenter instance) {
    // Fields are set in declaration order, and each assignment overwrites any earlier value.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Assigns without a null check, so a null value is stored as it is.
   */
  public static void injectMNormalOrgUtils(IMSearchByTypePresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCacheOrganizationRepository(IMSearchByTypePresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  public static void injectMCompanyParameterUtils(IMSearchByTypePresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
