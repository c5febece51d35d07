/*
 * Builds a NewOrganizationSelectUserPresenter for Dagger from five providers. get calls
 * provideInstance, which first creates the presenter with its no-argument constructor. It then
 * assigns each dependency through the static setters of
 * NewOrganizationSelectUserPresenter_MembersInjector. Every call asks each provider again, so
 * instances are shared only as far as the providers share them.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of the presenter, in the same order as the injector's
 * setters.
 */
public final class NewOrganizationSelectUserPresenter_Factory implements Factory<NewOrganizationSelectUserPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public NewOrganizationSelectUserPresenter_Factory(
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

  @Override
  public NewOrganizationSelectUserPresenter get() {
    // Delegates so that callers holding providers directly can build an instance through the
    // static method without a factory.
    return provideInstance(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mCacheOrganizationRepositoryProvider,
        mNormalOrgUtilsProvider);
  }

  public static NewOrganizationSelectUserPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The presenter is fully constructed before any field is set, so its constructor cannot use
    // the injected dependencies.
    NewOrganizationSelectUserPresenter instance =
        newNewOrganizationSelectUserPresenter();
    // One get call per provider; the repositories, utils and org helper are assigned in a fixed
    // order, none depending on another.
    NewOrganizationSelectUserPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    NewOrganizationSelectUserPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    NewOrganizationSelectUserPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    NewOrganizationSelectUserPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    NewOrganizationSelectUserPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them; nothing is created until get is called.
   */
  public static NewOrganizationSelectUserPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new NewOrganizationSelectUserPresenter_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Creates a bare presenter whose injected fields are still null until the inject methods run.
   */
  public static NewOrganizationSelectUserPresenter newNewOrganizationSelectUserPresenter() {
    return new NewOrganizationSelectUserPresenter();
  }
}
