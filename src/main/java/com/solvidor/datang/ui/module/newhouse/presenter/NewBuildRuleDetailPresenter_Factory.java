/*
 * Dagger factory for NewBuildRuleDetailPresenter: every get call takes a repository from the
 * stored provider and builds a new presenter. create wraps a provider in a new factory, and the
 * static newNew method builds a presenter from a repository that is already resolved.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBuildRuleDetailPresenter_Factory implements Factory<NewBuildRuleDetailPresenter> {
  private final Provider<NewHouseRepository> repositoryProvider;

  public NewBuildRuleDetailPresenter_Factory(Provider<NewHouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewBuildRuleDetailPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static NewBuildRuleDetailPresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider) {
    return new NewBuildRuleDetailPresenter(repositoryProvider.get());
  }

  public static NewBuildRuleDetailPresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider) {
    return new NewBuildRuleDetailPresenter_Factory(repositoryProvider);
  }

  public static NewBuildRuleDetailPresenter newNewBuildRuleDetailPresenter(
      NewHouseRepository repository) {
    return new NewBuildRuleDetailPresenter(repository);
  }
}
