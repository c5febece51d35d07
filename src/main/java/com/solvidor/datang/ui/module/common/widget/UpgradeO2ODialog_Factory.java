/*
 * Dagger factory for UpgradeO2ODialog that takes a CommonRepository from the provider and passes
 * it to the constructor. Each get() builds a new instance, and the static helpers build one from
 * either a provider or a repository directly.
 */
package com.solvidor.datang.ui.module.common.widget;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeO2ODialog_Factory implements Factory<UpgradeO2ODialog> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpgradeO2ODialog_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UpgradeO2ODialog get() {
    return provideInstance(commonRepositoryProvider);
  }

  public static UpgradeO2ODialog provideInstance(
      Provider<CommonRepository> commonRepositoryProvider) {
    // The provider is queried on every call, not once when the factory is constructed.
    return new UpgradeO2ODialog(commonRepositoryProvider.get());
  }

  public static UpgradeO2ODialog_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UpgradeO2ODialog_Factory(commonRepositoryProvider);
  }

  public static UpgradeO2ODialog newUpgradeO2ODialog(CommonRepository commonRepository) {
    return new UpgradeO2ODialog(commonRepository);
  }
}
