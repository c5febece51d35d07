/*
 * Creates IMLuckyMoneyDetailPresenter for Dagger by passing the LuckyMoneyRepository from its
 * provider to the constructor. The presenter has no injected fields, so nothing else is set. Each
 * get() call reads the provider again and returns a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.LuckyMoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMLuckyMoneyDetailPresenter_Factory implements Factory<IMLuckyMoneyDetailPresenter> {
  private final Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider;

  public IMLuckyMoneyDetailPresenter_Factory(
      Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider) {
    this.luckyMoneyRepositoryProvider = luckyMoneyRepositoryProvider;
  }

  @Override
  public IMLuckyMoneyDetailPresenter get() {
    return provideInstance(luckyMoneyRepositoryProvider);
  }

  public static IMLuckyMoneyDetailPresenter provideInstance(
      Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider) {
    return new IMLuckyMoneyDetailPresenter(luckyMoneyRepositoryProvider.get());
  }

  public static IMLuckyMoneyDetailPresenter_Factory create(
      Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider) {
    return new IMLuckyMoneyDetailPresenter_Factory(luckyMoneyRepositoryProvider);
  }

  /**
   * Builds a presenter from a repository that is already resolved, without using a provider.
   */
  public static IMLuckyMoneyDetailPresenter newIMLuckyMoneyDetailPresenter(
      LuckyMoneyRepository luckyMoneyRepository) {
    return new IMLuckyMoneyDetailPresenter(luckyMoneyRepository);
  }
}
