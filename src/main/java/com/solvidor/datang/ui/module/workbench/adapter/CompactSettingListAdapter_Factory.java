/*
 * Builds CompactSettingListAdapter for dependency injection by passing a NormalOrgUtils taken from
 * the held provider to its constructor. get asks the provider again on each call and returns a new
 * adapter every time; the static helpers build either from a provider or from a given instance.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactSettingListAdapter_Factory implements Factory<CompactSettingListAdapter> {
  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public CompactSettingListAdapter_Factory(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public CompactSettingListAdapter get() {
    return provideInstance(normalOrgUtilsProvider);
  }

  public static CompactSettingListAdapter provideInstance(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new CompactSettingListAdapter(normalOrgUtilsProvider.get());
  }

  public static CompactSettingListAdapter_Factory create(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new CompactSettingListAdapter_Factory(normalOrgUtilsProvider);
  }

  /**
   * Skips the provider and uses the given NormalOrgUtils directly.
   */
  public static CompactSettingListAdapter newCompactSettingListAdapter(
      NormalOrgUtils normalOrgUtils) {
    return new CompactSettingListAdapter(normalOrgUtils);
  }
}
