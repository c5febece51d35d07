/*
 * Supplies CashRechargePresenter to the Dagger graph. get and provideInstance build one with the
 * repository the provider returns. create wraps a provider in a factory, and
 * newCashRechargePresenter builds one from a repository passed in directly. No member-injection
 * step follows, since the presenter takes its only dependency through the constructor.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MobilePayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashRechargePresenter_Factory implements Factory<CashRechargePresenter> {
  private final Provider<MobilePayRepository> mMobilePayRepositoryProvider;

  public CashRechargePresenter_Factory(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    this.mMobilePayRepositoryProvider = mMobilePayRepositoryProvider;
  }

  @Override
  public CashRechargePresenter get() {
    // Reads the provider on each call, so every get returns a new presenter.
    return provideInstance(mMobilePayRepositoryProvider);
  }

  public static CashRechargePresenter provideInstance(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    return new CashRechargePresenter(mMobilePayRepositoryProvider.get());
  }

  public static CashRechargePresenter_Factory create(
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    return new CashRechargePresenter_Factory(mMobilePayRepositoryProvider);
  }

  public static CashRechargePresenter newCashRechargePresenter(
      MobilePayRepository repository) {
    return new CashRechargePresenter(repository);
  }
}
