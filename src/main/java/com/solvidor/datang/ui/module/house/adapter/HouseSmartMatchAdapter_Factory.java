/*
 * Dagger factory that builds a HouseSmartMatchAdapter from a NormalOrgUtils provider. Nothing is
 * cached here, so each get call makes a new adapter and pulls a fresh NormalOrgUtils from the
 * provider.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSmartMatchAdapter_Factory implements Factory<HouseSmartMatchAdapter> {
  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public HouseSmartMatchAdapter_Factory(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public HouseSmartMatchAdapter get() {
    return provideInstance(normalOrgUtilsProvider);
  }

  public static HouseSmartMatchAdapter provideInstance(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    // The provider is queried at call time, not when the factory is created.
    return new HouseSmartMatchAdapter(normalOrgUtilsProvider.get());
  }

  public static HouseSmartMatchAdapter_Factory create(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new HouseSmartMatchAdapter_Factory(normalOrgUtilsProvider);
  }

  /**
   * Builds an adapter from an instance already in hand, with no provider involved.
   */
  public static HouseSmartMatchAdapter newHouseSmartMatchAdapter(NormalOrgUtils normalOrgUtils) {
    return new HouseSmartMatchAdapter(normalOrgUtils);
  }
}
