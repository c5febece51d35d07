/*
 * Assigns the five injected dependencies of NewOrganizationSelectUserPresenter into its
 * package-visible fields. An instance keeps the providers and, in injectMembers, asks each one for
 * a value and hands it to a matching static setter. The static setters are also called by the
 * presenter's factory, so both paths set the fields the same way. The presenter's lifecycle
 * callbacks need these fields, so injection must complete before ON_CREATE.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The field names and setter names mirror the presenter's field names, so renaming a presenter
 * field means renaming the matching setter too.
 */
public final class NewOrganizationSelectUserPresenter_MembersInjector implements MembersInjector<NewOrganizationSelectUserPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public NewOrganizationSelectUserPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<NewOrganizationSelectUserPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new NewOrganizationSelectUserPresenter_MembersInjector(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(NewOrganizationSelectUserPresenter instance) {
    // Each call pulls a fresh value from its provider, so repeated injection may replace earlier
    // instances depending on the provider's scope.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Direct field writes need the injector to live in the presenter's package, since the fields are
   * not public.
   */
  public static void injectMCommonRepository(NewOrganizationSelectUserPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(NewOrganizationSelectUserPresenter instance, MemberRepository mMemberRepository) {
    // Assigned even though nothing else in the presenter reads it.
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCompanyParameterUtils(NewOrganizationSelectUserPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCacheOrganizationRepository(NewOrganizationSelectUserPresenter instance, CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  public static void injectMNormalOrgUtils(NewOrganizationSelectUserPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
