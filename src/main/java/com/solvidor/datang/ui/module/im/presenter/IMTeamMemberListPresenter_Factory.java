/*
 * Creates IMTeamMemberListPresenter instances for Dagger. get() takes a CompanyTeamRepository from
 * the stored provider and passes it to the presenter's constructor, so each call builds a new
 * presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CompanyTeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMTeamMemberListPresenter_Factory implements Factory<IMTeamMemberListPresenter> {
  private final Provider<CompanyTeamRepository> teamRepositoryProvider;

  public IMTeamMemberListPresenter_Factory(Provider<CompanyTeamRepository> teamRepositoryProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  @Override
  public IMTeamMemberListPresenter get() {
    return provideInstance(teamRepositoryProvider);
  }

  public static IMTeamMemberListPresenter provideInstance(
      Provider<CompanyTeamRepository> teamRepositoryProvider) {
    return new IMTeamMemberListPresenter(teamRepositoryProvider.get());
  }

  public static IMTeamMemberListPresenter_Factory create(
      Provider<CompanyTeamRepository> teamRepositoryProvider) {
    return new IMTeamMemberListPresenter_Factory(teamRepositoryProvider);
  }

  /**
   * Builds a presenter directly from a repository, bypassing the provider, for callers that
   * already hold one.
   */
  public static IMTeamMemberListPresenter newIMTeamMemberListPresenter(
      CompanyTeamRepository teamRepository) {
    return new IMTeamMemberListPresenter(teamRepository);
  }
}
