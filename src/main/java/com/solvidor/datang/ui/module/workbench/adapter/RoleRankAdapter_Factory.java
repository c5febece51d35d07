/*
 * Supplies RoleRankAdapter instances to Dagger, passing in the single NormalOrgUtils dependency
 * the adapter's constructor takes. The factory keeps a Provider and asks it for a NormalOrgUtils
 * on each get(), building a new adapter every time. create wraps a given Provider in a new
 * factory, while newRoleRankAdapter builds directly from an instance the caller already holds.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRankAdapter_Factory implements Factory<RoleRankAdapter> {
  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public RoleRankAdapter_Factory(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public RoleRankAdapter get() {
    return provideInstance(normalOrgUtilsProvider);
  }

  public static RoleRankAdapter provideInstance(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new RoleRankAdapter(normalOrgUtilsProvider.get());
  }

  public static RoleRankAdapter_Factory create(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new RoleRankAdapter_Factory(normalOrgUtilsProvider);
  }

  public static RoleRankAdapter newRoleRankAdapter(NormalOrgUtils normalOrgUtils) {
    return new RoleRankAdapter(normalOrgUtils);
  }
}
