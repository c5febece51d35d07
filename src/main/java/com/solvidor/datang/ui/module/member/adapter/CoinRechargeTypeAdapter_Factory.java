/*
 * Builds CoinRechargeTypeAdapter instances for Dagger. Each get() constructs a new adapter and
 * then sets its payableInstalmentAdapter field from the provider. provideInstance does that work
 * directly, create wraps a provider into a factory, and newCoinRechargeTypeAdapter returns an
 * adapter with the field left unset.
 */
package com.solvidor.datang.ui.module.member.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinRechargeTypeAdapter_Factory implements Factory<CoinRechargeTypeAdapter> {
  private final Provider<PayableInstalmentAdapter> payableInstalmentAdapterProvider;

  public CoinRechargeTypeAdapter_Factory(
      Provider<PayableInstalmentAdapter> payableInstalmentAdapterProvider) {
    this.payableInstalmentAdapterProvider = payableInstalmentAdapterProvider;
  }

  @Override
  public CoinRechargeTypeAdapter get() {
    return provideInstance(payableInstalmentAdapterProvider);
  }

  public static CoinRechargeTypeAdapter provideInstance(
      Provider<PayableInstalmentAdapter> payableInstalmentAdapterProvider) {
    CoinRechargeTypeAdapter instance = new CoinRechargeTypeAdapter();
    // Field injection runs after construction, so the adapter's constructor never sees
    // payableInstalmentAdapter.
    CoinRechargeTypeAdapter_MembersInjector.injectPayableInstalmentAdapter(instance, payableInstalmentAdapterProvider.get());
    return instance;
  }

  public static CoinRechargeTypeAdapter_Factory create(
      Provider<PayableInstalmentAdapter> payableInstalmentAdapterProvider) {
    return new CoinRechargeTypeAdapter_Factory(payableInstalmentAdapterProvider);
  }

  public static CoinRechargeTypeAdapter newCoinRechargeTypeAdapter() {
    return new CoinRechargeTypeAdapter();
  }
}
