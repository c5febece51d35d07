/*
 * Dagger factory that builds IMLuckyMoneyPresenter from two repository providers. get() delegates
 * to provideInstance, which takes one instance from each provider and calls the constructor, so
 * each get() returns a new presenter. create wraps the providers, while newIMLuckyMoneyPresenter
 * takes ready repositories and bypasses the providers.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.LuckyMoneyRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMLuckyMoneyPresenter_Factory implements Factory<IMLuckyMoneyPresenter> {
  private final Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider;

  private final Provider<MobilePayRepository> mobilePayRepositoryProvider;

  public IMLuckyMoneyPresenter_Factory(
      Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider) {
    this.luckyMoneyRepositoryProvider = luckyMoneyRepositoryProvider;
    this.mobilePayRepositoryProvider = mobilePayRepositoryProvider;
  }

  @Override
  public IMLuckyMoneyPresenter get() {
    return provideInstance(luckyMoneyRepositoryProvider, mobilePayRepositoryProvider);
  }

  public static IMLuckyMoneyPresenter provideInstance(
      Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider) {
    // Both providers are read on every call, in constructor argument order.
    return new IMLuckyMoneyPresenter(
        luckyMoneyRepositoryProvider.get(), mobilePayRepositoryProvider.get());
  }

  public static IMLuckyMoneyPresenter_Factory create(
      Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider) {
    return new IMLuckyMoneyPresenter_Factory(
        luckyMoneyRepositoryProvider, mobilePayRepositoryProvider);
  }

  public static IMLuckyMoneyPresenter newIMLuckyMoneyPresenter(
      LuckyMoneyRepository luckyMoneyRepository, MobilePayRepository mobilePayRepository) {
    return new IMLuckyMoneyPresenter(luckyMoneyRepository, mobilePayRepository);
  }
}
