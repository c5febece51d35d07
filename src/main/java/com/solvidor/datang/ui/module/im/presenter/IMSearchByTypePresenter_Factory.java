/*
 * Dagger factory that builds the search presenter and fills its three injected fields. It keeps
 * one provider per dependency. Each get call creates a new presenter, then sets the organisation
 * helper, the organisation cache repository and the company parameter helper, in that order,
 * through the members injector's static setters. create wraps the providers in a new factory,
 * while newIMSearchByTypePresenter returns a presenter whose injected fields are left unset.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMSearchByTypePresenter_Factory implements Factory<IMSearchByTypePresenter> {
  /**
   * The providers are queried on every get, so whether instances are shared depends on each
   * provider.
   */
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public IMSearchByTypePresenter_Factory(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public IMSearchByTypePresenter get() {
    return provideInstance(
        mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * The constructor runs before injection, so the injected fields are still null inside it.
   */
  public static IMSearchByTypePresenter provideInstance(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    IMSearchByTypePresenter instance = new IMSearchByTypePresenter();
    IMSearchByTypePresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    IMSearchByTypePresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    IMSearchByTypePresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static IMSearchByTypePresenter_Factory create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new IMSearchByTypePresenter_Factory(mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Nothing is injected here; the caller must set the three fields before the presenter's search
   * methods use them.
   */
  public static IMSearchByTypePresenter newIMSearchByTypePresenter() {
    return new IMSearchByTypePresenter();
  }
}
