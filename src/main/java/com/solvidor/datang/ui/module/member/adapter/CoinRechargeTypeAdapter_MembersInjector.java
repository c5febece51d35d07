/*
 * Fills the injected field of an existing CoinRechargeTypeAdapter. injectMembers fetches a
 * PayableInstalmentAdapter from the stored provider and hands it to
 * injectPayableInstalmentAdapter, which assigns it. The factory also calls the static method right
 * after constructing an adapter.
 */
package com.solvidor.datang.ui.module.member.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinRechargeTypeAdapter_MembersInjector implements MembersInjector<CoinRechargeTypeAdapter> {
  private final Provider<PayableInstalmentAdapter> payableInstalmentAdapterProvider;

  public CoinRechargeTypeAdapter_MembersInjector(
      Provider<PayableInstalmentAdapter> payableInstalmentAdapterProvider) {
    this.payableInstalmentAdapterProvider = payableInstalmentAdapterProvider;
  }

  public static MembersInjector<CoinRechargeTypeAdapter> create(
      Provider<PayableInstalmentAdapter> payableInstalmentAdapterProvider) {
    return new CoinRechargeTypeAdapter_MembersInjector(payableInstalmentAdapterProvider);
  }

  @Override
  public void injectMembers(CoinRechargeTypeAdapter instance) {
    injectPayableInstalmentAdapter(instance, payableInstalmentAdapterProvider.get());
  }

  public static void injectPayableInstalmentAdapter(CoinRechargeTypeAdapter instance,
      PayableInstalmentAdapter payableInstalmentAdapter) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.payableInstalmentAdapter = payableInstalmentAdapter;
  }
}
