/*
 * Dagger factory for IntentionPurchaseHousePresenter that holds providers for its two
 * repositories. get forwards both to provideInstance, which resolves each provider once per call,
 * NewHouseRepository first, and passes them in the constructor's order. create builds a factory
 * around the providers, and newIntentionPurchaseHousePresenter builds directly from repositories
 * that are already resolved.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentionPurchaseHousePresenter_Factory implements Factory<IntentionPurchaseHousePresenter> {
  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public IntentionPurchaseHousePresenter_Factory(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public IntentionPurchaseHousePresenter get() {
    return provideInstance(mNewHouseRepositoryProvider, commonRepositoryProvider);
  }

  public static IntentionPurchaseHousePresenter provideInstance(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Every call yields a new presenter; whether presenters share repositories depends only on how
    // the two providers are scoped.
    return new IntentionPurchaseHousePresenter(
        mNewHouseRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static IntentionPurchaseHousePresenter_Factory create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new IntentionPurchaseHousePresenter_Factory(
        mNewHouseRepositoryProvider, commonRepositoryProvider);
  }

  public static IntentionPurchaseHousePresenter newIntentionPurchaseHousePresenter(
      NewHouseRepository mNewHouseRepository, CommonRepository commonRepository) {
    return new IntentionPurchaseHousePresenter(mNewHouseRepository, commonRepository);
  }
}
