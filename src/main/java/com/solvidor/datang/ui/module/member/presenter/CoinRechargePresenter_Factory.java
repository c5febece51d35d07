/*
 * Dagger `Factory` for `CoinRechargePresenter`: it holds one `Provider` per constructor
 * dependency. Every `get()` call resolves each provider and builds a new presenter. `create`
 * builds the factory from providers, and `newCoinRechargePresenter` builds a presenter from ready
 * instances.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinRechargePresenter_Factory implements Factory<CoinRechargePresenter> {
  /**
   * Providers are kept unresolved so that each dependency is fetched only when a presenter is
   * built.
   */
  private final Provider<MobilePayRepository> mMobilePayRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public CoinRechargePresenter_Factory(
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

  /**
   * Each call returns a new presenter, passing the dependencies in constructor order.
   */
  @Override
  public CoinRechargePresenter get() {
    return provideInstance(
        mMobilePayRepositoryProvider,
        mMemberRepositoryProvider,
        commonRepositoryProvider,
        companyParameterUtilsProvider,
        prefManagerProvider);
  }

  /**
   * Calls `get()` on every provider, in constructor argument order, before constructing the
   * presenter.
   */
  public static CoinRechargePresenter provideInstance(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new CoinRechargePresenter(
        mMobilePayRepositoryProvider.get(),
        mMemberRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        companyParameterUtilsProvider.get(),
        prefManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving any, so no dependency is created until `get()` is
   * called.
   */
  public static CoinRechargePresenter_Factory create(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new CoinRechargePresenter_Factory(
        mMobilePayRepositoryProvider,
        mMemberRepositoryProvider,
        commonRepositoryProvider,
        companyParameterUtilsProvider,
        prefManagerProvider);
  }

  /**
   * Builds the presenter straight from supplied instances, with no providers involved.
   */
  public static CoinRechargePresenter newCoinRechargePresenter(
      MobilePayRepository mobilePayRepository,
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      CompanyParameterUtils companyParameterUtils,
      PrefManager prefManager) {
    return new CoinRechargePresenter(
        mobilePayRepository,
        memberRepository,
        commonRepository,
        companyParameterUtils,
        prefManager);
  }
}
