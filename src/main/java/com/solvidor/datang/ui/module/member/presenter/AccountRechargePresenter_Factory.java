/*
 * Dagger Factory that builds AccountRechargePresenter from five Providers, one for each
 * constructor argument. get() delegates to provideInstance, which calls get() on every provider
 * and passes the results to the constructor in the same order, so each call yields a new
 * presenter. create() only stores the providers, while newAccountRechargePresenter builds from
 * instances already at hand.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRechargePresenter_Factory implements Factory<AccountRechargePresenter> {
  private final Provider<MobilePayRepository> mMobilePayRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public AccountRechargePresenter_Factory(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.mMobilePayRepositoryProvider = mMobilePayRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AccountRechargePresenter get() {
    // No caching happens here: each call goes through provideInstance and asks every provider
    // again.
    return provideInstance(mMobilePayRepositoryProvider, mMemberRepositoryProvider, commonRepositoryProvider, companyParameterUtilsProvider, prefManagerProvider);
  }

  /**
   * Providers are read in constructor order. Because all five types differ, a mismatch after a
   * constructor change fails to compile instead of wiring the wrong object.
   */
  public static AccountRechargePresenter provideInstance(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AccountRechargePresenter(mMobilePayRepositoryProvider.get(), mMemberRepositoryProvider.get(), commonRepositoryProvider.get(), companyParameterUtilsProvider.get(), prefManagerProvider.get());
  }

  /**
   * Stores the providers and resolves nothing until get() is called.
   */
  public static AccountRechargePresenter_Factory create(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AccountRechargePresenter_Factory(mMobilePayRepositoryProvider, mMemberRepositoryProvider, commonRepositoryProvider, companyParameterUtilsProvider, prefManagerProvider);
  }

  /**
   * Bypasses the providers and builds from already resolved instances, in the same argument order
   * as the constructor.
   */
  public static AccountRechargePresenter newAccountRechargePresenter(
      MobilePayRepository mobilePayRepository,
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      CompanyParameterUtils companyParameterUtils,
      PrefManager prefManager) {
    return new AccountRechargePresenter(mobilePayRepository, memberRepository, commonRepository, companyParameterUtils, prefManager);
  }
}
