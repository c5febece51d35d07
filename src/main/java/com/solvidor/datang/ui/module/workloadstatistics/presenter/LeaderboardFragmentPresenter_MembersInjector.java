/*
 * Assigns the leaderboard presenter's four field-injected dependencies from providers, onto
 * package-visible fields. injectMembers resolves each provider once per call and assigns in a
 * fixed order. The static per-field methods are also used by the factory right after construction,
 * so both paths set the same four fields.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardFragmentPresenter_MembersInjector implements MembersInjector<LeaderboardFragmentPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public LeaderboardFragmentPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<PermissionUtils> mPermissionUtilsProvider, 
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  public static MembersInjector<LeaderboardFragmentPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<PermissionUtils> mPermissionUtilsProvider, 
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new LeaderboardFragmentPresenter_MembersInjector(mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Resolves each provider at call time, so calling this again may replace the fields with new
   * instances, depending on provider scope.
   */
  @Override
  public void injectMembers(LeaderboardFragmentPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * A plain assignment, which is why the target field cannot be private.
   */
  public static void injectMCompanyParameterUtils(LeaderboardFragmentPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMMemberRepository(LeaderboardFragmentPresenter instance,
      MemberRepository mMemberRepository) {
    // The presenter shown here stores this repository but does not read it.
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMPermissionUtils(LeaderboardFragmentPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMCacheOrganizationRepository(LeaderboardFragmentPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
