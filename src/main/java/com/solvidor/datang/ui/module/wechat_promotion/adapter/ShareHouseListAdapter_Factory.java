/*
 * Builds ShareHouseListAdapter instances for Dagger, passing a NormalOrgUtils from the captured
 * provider into the adapter's constructor.
 */
package com.solvidor.datang.ui.module.wechat_promotion.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShareHouseListAdapter_Factory implements Factory<ShareHouseListAdapter> {
  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public ShareHouseListAdapter_Factory(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public ShareHouseListAdapter get() {
    return provideInstance(normalOrgUtilsProvider);
  }

  /**
   * Calls get on the provider each time, so the adapter receives whatever NormalOrgUtils the
   * binding yields, whether shared or new.
   */
  public static ShareHouseListAdapter provideInstance(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new ShareHouseListAdapter(normalOrgUtilsProvider.get());
  }

  public static ShareHouseListAdapter_Factory create(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new ShareHouseListAdapter_Factory(normalOrgUtilsProvider);
  }

  /**
   * Skips Dagger entirely, so the caller must supply the NormalOrgUtils argument itself.
   */
  public static ShareHouseListAdapter newShareHouseListAdapter(NormalOrgUtils normalOrgUtils) {
    return new ShareHouseListAdapter(normalOrgUtils);
  }
}
