/*
 * Builds a fully populated CommonChooseBizPresenter on each get. provideInstance calls the
 * no-argument constructor, then pulls one value from each of six providers and writes it into the
 * new presenter through the static setters of CommonChooseBizPresenter_MembersInjector. The
 * factory holds only providers, so it fetches nothing until get is called, and each call repeats
 * all six lookups. newCommonChooseBizPresenter returns a bare presenter with no fields set, for
 * callers that inject the members themselves.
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

public final class CommonChooseBizPresenter_Factory implements Factory<CommonChooseBizPresenter> {
  /**
   * Each of the six providers is read only inside provideInstance, once per get call; a scoped
   * provider may hand the same repository to several presenters.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public CommonChooseBizPresenter_Factory(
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

  @Override
  public CommonChooseBizPresenter get() {
    // Delegates to the static method, so the same wiring serves both this path and callers that
    // hold the providers without a factory.
    return provideInstance(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider,
        mGsonProvider);
  }

  public static CommonChooseBizPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    // The constructor takes no arguments, so every dependency arrives by field assignment
    // afterwards. Until the last setter below finishes, the presenter is only partly filled.
    CommonChooseBizPresenter instance = new CommonChooseBizPresenter();
    // The order is common repository, member repository, company parameter utils, org utils,
    // cached org repository, then Gson. A provider that throws ends the chain, and the half-filled
    // instance is never returned.
    CommonChooseBizPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    CommonChooseBizPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    CommonChooseBizPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    CommonChooseBizPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    CommonChooseBizPresenter_MembersInjector.injectMCacheOrganizationRepository(
        instance, mCacheOrganizationRepositoryProvider.get());
    CommonChooseBizPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no value is fetched here.
   */
  public static CommonChooseBizPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new CommonChooseBizPresenter_Factory(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider,
        mGsonProvider);
  }

  /**
   * Returns a presenter with all six fields still null. The caller must inject them before any
   * method that uses them runs.
   */
  public static CommonChooseBizPresenter newCommonChooseBizPresenter() {
    return new CommonChooseBizPresenter();
  }
}
