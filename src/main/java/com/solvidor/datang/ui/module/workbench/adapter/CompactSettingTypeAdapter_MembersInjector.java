/*
 * Sets the CommonRepository field of an adapter that already exists. injectMembers draws a new
 * value from the provider on every call, while the static injectMCommonRepository writes a given
 * repository directly and is what the adapter's factory calls after construction.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompactSettingTypeAdapter_MembersInjector
    implements MembersInjector<CompactSettingTypeAdapter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CompactSettingTypeAdapter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<CompactSettingTypeAdapter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CompactSettingTypeAdapter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(CompactSettingTypeAdapter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(
      CompactSettingTypeAdapter instance, CommonRepository mCommonRepository) {
    // Writes the field directly, which needs it to be reachable from this package.
    instance.mCommonRepository = mCommonRepository;
  }
}
