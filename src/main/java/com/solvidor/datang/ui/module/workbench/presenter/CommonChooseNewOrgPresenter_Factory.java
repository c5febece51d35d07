/*
 * Builds a CommonChooseNewOrgPresenter for Dagger. Each get calls provideInstance, which creates
 * the presenter with its no-argument constructor and then sets six fields through the static
 * setters of CommonChooseNewOrgPresenter_MembersInjector, one value pulled from each provider. The
 * factory stores providers only, so nothing is fetched until get, and every get repeats all six
 * fetches and yields a new presenter. newCommonChooseNewOrgPresenter skips injection and returns a
 * presenter whose six fields are still unset.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonChooseNewOrgPresenter_Factory
    implements Factory<CommonChooseNewOrgPresenter> {
  /**
   * Read only inside provideInstance. Whether each get receives a shared or a fresh repository
   * depends on the provider's scope, not on this factory.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public CommonChooseNewOrgPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Each call returns a distinct presenter; this factory caches nothing.
   */
  @Override
  public CommonChooseNewOrgPresenter get() {
    return provideInstance(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider,
        mGsonProvider);
  }

  public static CommonChooseNewOrgPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    // The presenter is not returned until all six setters below have run, so callers of get never
    // see a partly filled one.
    CommonChooseNewOrgPresenter instance = new CommonChooseNewOrgPresenter();
    // The fixed order is common repository, member repository, company parameter utils, org utils,
    // cached org repository, then Gson. A provider that throws stops the chain, and no instance is
    // returned.
    CommonChooseNewOrgPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    CommonChooseNewOrgPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    CommonChooseNewOrgPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    CommonChooseNewOrgPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    CommonChooseNewOrgPresenter_MembersInjector.injectMCacheOrganizationRepository(
        instance, mCacheOrganizationRepositoryProvider.get());
    // Gson comes last; it is set like the others, by direct assignment with no null check.
    CommonChooseNewOrgPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers in a new factory; no provider is called here.
   */
  public static CommonChooseNewOrgPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new CommonChooseNewOrgPresenter_Factory(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider,
        mGsonProvider);
  }

  /**
   * Fields stay null here, so callers must run the members injector before the presenter handles
   * any event.
   */
  public static CommonChooseNewOrgPresenter newCommonChooseNewOrgPresenter() {
    return new CommonChooseNewOrgPresenter();
  }
}
