/*
 * Supplies RoleSettingAdapter instances to Dagger, passing the NormalOrgUtils that the adapter
 * reads once in its constructor to decide whether rows can be swiped. get() asks the held Provider
 * for a NormalOrgUtils on each call and builds a new adapter. create wraps a Provider in a new
 * factory, and newRoleSettingAdapter builds directly from an instance already in hand.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleSettingAdapter_Factory implements Factory<RoleSettingAdapter> {
  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public RoleSettingAdapter_Factory(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public RoleSettingAdapter get() {
    return provideInstance(normalOrgUtilsProvider);
  }

  public static RoleSettingAdapter provideInstance(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new RoleSettingAdapter(normalOrgUtilsProvider.get());
  }

  public static RoleSettingAdapter_Factory create(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new RoleSettingAdapter_Factory(normalOrgUtilsProvider);
  }

  public static RoleSettingAdapter newRoleSettingAdapter(NormalOrgUtils normalOrgUtils) {
    return new RoleSettingAdapter(normalOrgUtils);
  }
}
