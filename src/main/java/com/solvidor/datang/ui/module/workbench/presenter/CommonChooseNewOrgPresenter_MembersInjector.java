/*
 * Dagger members injector that fills six dependency fields of an already constructed
 * CommonChooseNewOrgPresenter. The constructor or create stores one Provider per dependency.
 * injectMembers asks each provider for a value and passes it to the matching static inject method,
 * which assigns the presenter field directly. The static methods can also be called alone to set
 * one field without an injector instance. The assignments reach the fields from this package, so
 * those presenter fields must stay visible here or this class will not compile.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonChooseNewOrgPresenter_MembersInjector implements MembersInjector<CommonChooseNewOrgPresenter> {
  /**
   * Providers are kept rather than values, so each injection asks them again. Whether two
   * presenters share one object depends on how each binding is provided.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public CommonChooseNewOrgPresenter_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface. Nothing is cached, so each call
   * makes a new injector.
   */
  public static MembersInjector<CommonChooseNewOrgPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new CommonChooseNewOrgPresenter_MembersInjector(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider,
        mGsonProvider);
  }

  /**
   * Calls get on each provider exactly once per injection, in field declaration order, and assigns
   * the result with no null check, so a provider returning null leaves that field null. If a later
   * get throws, the fields set before it stay set.
   */
  @Override
  public void injectMembers(CommonChooseNewOrgPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMCommonRepository(CommonChooseNewOrgPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(CommonChooseNewOrgPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCompanyParameterUtils(CommonChooseNewOrgPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(CommonChooseNewOrgPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCacheOrganizationRepository(CommonChooseNewOrgPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  /**
   * Like the other static inject methods, this overwrites any value already in the field, so
   * injecting the same presenter twice replaces all six dependencies.
   */
  public static void injectMGson(CommonChooseNewOrgPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
