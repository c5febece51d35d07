/*
 * Dagger factory for IMModifyNamePresenter: get() and provideInstance read the repository provider
 * and build a new presenter on each call, create wraps the provider, and newIMModifyNamePresenter
 * builds from a ready repository.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CompanyTeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMModifyNamePresenter_Factory implements Factory<IMModifyNamePresenter> {
  private final Provider<CompanyTeamRepository> companyTeamRepositoryProvider;

  public IMModifyNamePresenter_Factory(Provider<CompanyTeamRepository> companyTeamRepositoryProvider) {
    this.companyTeamRepositoryProvider = companyTeamRepositoryProvider;
  }

  @Override
  public IMModifyNamePresenter get() {
    return provideInstance(companyTeamRepositoryProvider);
  }

  public static IMModifyNamePresenter provideInstance(
      Provider<CompanyTeamRepository> companyTeamRepositoryProvider) {
    // The provider is read on every call, so which repository instance is used depends on that
    // provider.
    return new IMModifyNamePresenter(companyTeamRepositoryProvider.get());
  }

  public static IMModifyNamePresenter_Factory create(
      Provider<CompanyTeamRepository> companyTeamRepositoryProvider) {
    return new IMModifyNamePresenter_Factory(companyTeamRepositoryProvider);
  }

  public static IMModifyNamePresenter newIMModifyNamePresenter(
      CompanyTeamRepository companyTeamRepository) {
    return new IMModifyNamePresenter(companyTeamRepository);
  }
}
