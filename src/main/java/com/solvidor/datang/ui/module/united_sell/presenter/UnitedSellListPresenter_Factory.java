/*
 * Dagger factory for UnitedSellListPresenter: it keeps six providers, and each get() asks every
 * provider for a value and hands the six results to the presenter constructor in a fixed order.
 * create only wraps the providers into a new factory, while newUnitedSellListPresenter skips
 * providers and builds the presenter from dependencies the caller has already resolved. The
 * constructor argument order (common, house and member repositories, session helper, pref manager,
 * company parameters) must stay identical in all three construction paths.
 */
package com.solvidor.datang.ui.module.united_sell.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitedSellListPresenter_Factory implements Factory<UnitedSellListPresenter> {
  /**
   * Providers are stored rather than resolved, so no dependency is obtained until get() runs.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public UnitedSellListPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public UnitedSellListPresenter get() {
    // Delegates to the static provideInstance, so this instance and callers holding bare providers
    // share one construction path.
    return provideInstance(commonRepositoryProvider, houseRepositoryProvider, memberRepositoryProvider, sessionHelperProvider, prefManagerProvider, companyParameterUtilsProvider);
  }

  public static UnitedSellListPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // Each provider's get() is called once per presenter; whether that yields a new or a shared
    // object depends on how the provider was bound.
    return new UnitedSellListPresenter(commonRepositoryProvider.get(), houseRepositoryProvider.get(), memberRepositoryProvider.get(), sessionHelperProvider.get(), prefManagerProvider.get(), companyParameterUtilsProvider.get());
  }

  public static UnitedSellListPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // No provider is consulted here; they are only asked for values later, on each get().
    return new UnitedSellListPresenter_Factory(commonRepositoryProvider, houseRepositoryProvider, memberRepositoryProvider, sessionHelperProvider, prefManagerProvider, companyParameterUtilsProvider);
  }

  public static UnitedSellListPresenter newUnitedSellListPresenter(
      CommonRepository commonRepository, HouseRepository houseRepository,
      MemberRepository memberRepository, SessionHelper sessionHelper, PrefManager prefManager,
      CompanyParameterUtils companyParameterUtils) {
    // Same constructor call as provideInstance, but with values already in hand, so no provider
    // lookup happens.
    return new UnitedSellListPresenter(commonRepository, houseRepository, memberRepository, sessionHelper, prefManager, companyParameterUtils);
  }
}
