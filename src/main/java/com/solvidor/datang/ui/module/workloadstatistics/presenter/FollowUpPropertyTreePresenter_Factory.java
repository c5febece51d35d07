/*
 * Builds FollowUpPropertyTreePresenter objects for the dependency graph. The presenter is created
 * with its no-argument constructor, and then its six dependency fields are filled through the
 * static setters of FollowUpPropertyTreePresenter_MembersInjector. The factory keeps one Provider
 * per dependency, and get() hands them all to provideInstance. provideInstance asks each provider
 * for a value once per new presenter, in a fixed order. create only wraps providers in a factory,
 * while newFollowUpPropertyTreePresenter returns a presenter whose fields are all unset.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUpPropertyTreePresenter_Factory implements Factory<FollowUpPropertyTreePresenter> {
  /**
   * Providers are kept rather than their values, so each get() asks them again; whether the same
   * object comes back each time is up to each provider.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public FollowUpPropertyTreePresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // Nothing is checked here. A null provider only fails with a NullPointerException later, when
    // get() calls it.
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public FollowUpPropertyTreePresenter get() {
    // Delegates to the static provideInstance, so callers that hold providers but no factory
    // object build the presenter in exactly the same way.
    return provideInstance(mCommonRepositoryProvider, mWorkLoadConditionRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  public static FollowUpPropertyTreePresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // The fields of this instance stay null until the six injector calls below have run, so it
    // must not be handed out before the return.
    FollowUpPropertyTreePresenter instance = new FollowUpPropertyTreePresenter();
    // Each provider is called exactly once here, in declaration order. If one throws, the
    // presenter is left partly filled and is never returned.
    FollowUpPropertyTreePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FollowUpPropertyTreePresenter_MembersInjector.injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    FollowUpPropertyTreePresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FollowUpPropertyTreePresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    FollowUpPropertyTreePresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    FollowUpPropertyTreePresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  public static FollowUpPropertyTreePresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // A fresh factory is created on every call; the providers are stored as given.
    return new FollowUpPropertyTreePresenter_Factory(mCommonRepositoryProvider, mWorkLoadConditionRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  public static FollowUpPropertyTreePresenter newFollowUpPropertyTreePresenter() {
    // The result has none of its six dependency fields set. The caller must fill them, for example
    // with FollowUpPropertyTreePresenter_MembersInjector.injectMembers, before using the
    // presenter.
    return new FollowUpPropertyTreePresenter();
  }
}
