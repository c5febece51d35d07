/*
 * Injects six dependencies into an existing CommonChooseBizPresenter. injectMembers asks each
 * provider for a value and hands it to a static setter that writes the matching presenter field
 * directly. The setters are public and static so that CommonChooseBizPresenter_Factory can reuse
 * them right after it constructs a presenter. Fields are written one after another in a fixed
 * order, with no null checks and no locking, so the presenter should not be read until
 * injectMembers returns.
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

public final class CommonChooseBizPresenter_MembersInjector
    implements MembersInjector<CommonChooseBizPresenter> {
  /**
   * Kept as providers, not values. Each injectMembers call asks every provider again, so one
   * injector reused across presenters may hand them different objects if the providers are
   * unscoped.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public CommonChooseBizPresenter_MembersInjector(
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
   * Wraps the six providers only; no value is fetched until injectMembers.
   */
  public static MembersInjector<CommonChooseBizPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new CommonChooseBizPresenter_MembersInjector(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider,
        mGsonProvider);
  }

  @Override
  public void injectMembers(CommonChooseBizPresenter instance) {
    // A provider that throws stops the sequence here, leaving this field and every later one unset
    // on the presenter passed in.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMCommonRepository(
      CommonChooseBizPresenter instance, CommonRepository mCommonRepository) {
    // Direct field write: the presenter field must stay non-private and accept a CommonRepository.
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(
      CommonChooseBizPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCompanyParameterUtils(
      CommonChooseBizPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(
      CommonChooseBizPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  /**
   * Same pattern as the other setters: no copy and no null check, so the presenter holds exactly
   * the object the provider returned.
   */
  public static void injectMCacheOrganizationRepository(
      CommonChooseBizPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  /**
   * Overwrites any earlier value; calling it twice keeps the last Gson.
   */
  public static void injectMGson(CommonChooseBizPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
