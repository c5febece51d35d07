/*
 * Builds VisitedEnrollListPresenter objects for Dagger from six stored Providers. Each get()
 * creates a new presenter with its no-argument constructor. It then pulls one value from every
 * Provider and writes it in through the static setters of
 * VisitedEnrollListPresenter_MembersInjector. create() wraps a set of providers into a factory,
 * and provideInstance does the actual build, so it can also be called without a factory object.
 * Nothing is cached here, so whether two presenters share a repository depends only on what the
 * passed Providers return.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitedEnrollListPresenter_Factory implements Factory<VisitedEnrollListPresenter> {
  /**
   * Providers are stored unresolved; each one is asked for its value on every get(), not when the
   * factory is built.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Only keeps the six providers; no dependency is fetched until get() runs.
   */
  public VisitedEnrollListPresenter_Factory(Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public VisitedEnrollListPresenter get() {
    // Delegates to the static builder with this factory's own providers, so get() and a direct
    // provideInstance call with the same providers build the presenter the same way.
    return provideInstance(mHouseRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  public static VisitedEnrollListPresenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // The presenter is built first and filled afterwards, so none of these six fields has been set
    // by the time its constructor finishes.
    VisitedEnrollListPresenter instance = new VisitedEnrollListPresenter();
    // Injection runs in a fixed order: house repository, company parameters, common repository,
    // org utils, permissions, cache repository. injectMembers in the members injector uses the
    // same order.
    VisitedEnrollListPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    VisitedEnrollListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    VisitedEnrollListPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    VisitedEnrollListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    VisitedEnrollListPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    VisitedEnrollListPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  public static VisitedEnrollListPresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // Static entry point that wraps the providers in a new factory; no presenter is built until
    // get() is called.
    return new VisitedEnrollListPresenter_Factory(mHouseRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a bare presenter; this method sets none of the six injected fields, so they must be
   * assigned before the presenter is used.
   */
  public static VisitedEnrollListPresenter newVisitedEnrollListPresenter() {
    return new VisitedEnrollListPresenter();
  }
}
