/*
 * Builds CompactSettingTypeAdapter in two steps: it calls the no-argument constructor, then sets
 * the repository field through the members injector. Each get draws a fresh repository from the
 * provider and returns a new adapter.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactSettingTypeAdapter_Factory implements Factory<CompactSettingTypeAdapter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CompactSettingTypeAdapter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public CompactSettingTypeAdapter get() {
    return provideInstance(mCommonRepositoryProvider);
  }

  public static CompactSettingTypeAdapter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    CompactSettingTypeAdapter instance = new CompactSettingTypeAdapter();
    // Must run after construction, since the field can only be set on an existing instance.
    CompactSettingTypeAdapter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static CompactSettingTypeAdapter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CompactSettingTypeAdapter_Factory(mCommonRepositoryProvider);
  }

  /**
   * Returns an adapter whose repository is still unset until a caller injects it.
   */
  public static CompactSettingTypeAdapter newCompactSettingTypeAdapter() {
    return new CompactSettingTypeAdapter();
  }
}
