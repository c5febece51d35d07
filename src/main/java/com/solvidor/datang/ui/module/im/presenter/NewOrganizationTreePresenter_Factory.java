/*
 * Builds NewOrganizationTreePresenter instances for Dagger. The constructor only stores eight
 * providers. Each get() passes them to provideInstance, which creates the presenter with its
 * no-argument constructor and then fills its eight fields through the members injector's static
 * setters. Every get() asks each provider for a value again, so whether two presenters share a
 * dependency depends on how that provider is scoped. create is the static way to build the
 * factory, and newNewOrganizationTreePresenter returns a bare presenter with none of its fields
 * set.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrganizationTreePresenter_Factory implements Factory<NewOrganizationTreePresenter> {
  /**
   * Each provider is kept unresolved until get() runs. Each one maps to exactly one presenter
   * field of the same type.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency and cannot fail on a missing one.
   */
  public NewOrganizationTreePresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public NewOrganizationTreePresenter get() {
    // Each call produces a new presenter, because the factory caches nothing. Two calls give two
    // instances, even if the providers return the same repositories.
    return provideInstance(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mOrganizationRepositoryProvider, mCacheOrganizationRepositoryProvider, mPrefManagerProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  public static NewOrganizationTreePresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // The no-argument constructor runs before any field is set, so code in the presenter's
    // constructor sees all eight dependencies as null.
    NewOrganizationTreePresenter instance = new NewOrganizationTreePresenter();
    // The providers are called one at a time in this order. If one throws, the half-filled
    // instance is discarded and the exception leaves get() unchanged.
    NewOrganizationTreePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    NewOrganizationTreePresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    NewOrganizationTreePresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    NewOrganizationTreePresenter_MembersInjector.injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    NewOrganizationTreePresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    NewOrganizationTreePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    NewOrganizationTreePresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    NewOrganizationTreePresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    // At this point all eight fields hold whatever their providers returned. A provider that
    // returns null leaves its field null.
    return instance;
  }

  /**
   * Does the same thing as calling the constructor with these providers. It exists as a static
   * entry point that returns the concrete factory type.
   */
  public static NewOrganizationTreePresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new NewOrganizationTreePresenter_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mOrganizationRepositoryProvider, mCacheOrganizationRepositoryProvider, mPrefManagerProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Returns a presenter whose eight fields are all null. The caller must fill them, for example
   * through NewOrganizationTreePresenter_MembersInjector.injectMembers, before any method that
   * reads them.
   */
  public static NewOrganizationTreePresenter newNewOrganizationTreePresenter() {
    return new NewOrganizationTreePresenter();
  }
}
