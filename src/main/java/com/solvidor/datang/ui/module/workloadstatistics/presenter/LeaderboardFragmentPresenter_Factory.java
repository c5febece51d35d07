/*
 * Builds fully wired leaderboard presenters from six providers. Each get call creates a new
 * instance: the two repositories go through the constructor, then the four remaining fields are
 * set through the members injector's static methods, in the same order injectMembers uses. create
 * only wraps the providers, and newLeaderboardFragmentPresenter builds an instance without any
 * field injection.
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

public final class LeaderboardFragmentPresenter_Factory implements Factory<LeaderboardFragmentPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public LeaderboardFragmentPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider, 
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<PermissionUtils> mPermissionUtilsProvider, 
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Resolves every provider again on each call, so whether instances are shared depends on the
   * providers' scopes.
   */
  @Override
  public LeaderboardFragmentPresenter get() {
    return provideInstance(commonRepositoryProvider, workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  public static LeaderboardFragmentPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider, 
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<PermissionUtils> mPermissionUtilsProvider, 
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // The constructor runs first; the four injected fields are null until the following lines set
    // them.
    LeaderboardFragmentPresenter instance = new LeaderboardFragmentPresenter(commonRepositoryProvider.get(), workLoadConditionRepositoryProvider.get());
    LeaderboardFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    LeaderboardFragmentPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    LeaderboardFragmentPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    LeaderboardFragmentPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; nothing is built until get is called.
   */
  public static LeaderboardFragmentPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider, 
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<PermissionUtils> mPermissionUtilsProvider, 
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new LeaderboardFragmentPresenter_Factory(commonRepositoryProvider, workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Only the constructor runs here, so the four field-injected dependencies stay null until the
   * caller injects them, and setManageRangeListModel would then fail on the company parameter
   * check.
   */
  public static LeaderboardFragmentPresenter newLeaderboardFragmentPresenter(
      CommonRepository commonRepository, WorkLoadConditionRepository workLoadConditionRepository) {
    return new LeaderboardFragmentPresenter(commonRepository, workLoadConditionRepository);
  }
}
