/*
 * Sets mOrganizationRepository on an existing OrganizationModifyNamePresenter. injectMembers pulls
 * one value from the provider on each call and passes it to the static setter, which the factory
 * also uses right after construction.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.OrganizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationModifyNamePresenter_MembersInjector implements MembersInjector<OrganizationModifyNamePresenter> {
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  public OrganizationModifyNamePresenter_MembersInjector(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
  }

  public static MembersInjector<OrganizationModifyNamePresenter> create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider) {
    return new OrganizationModifyNamePresenter_MembersInjector(mOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(OrganizationModifyNamePresenter instance) {
    // Each call fetches from the provider again, so a second call replaces the repository already
    // set.
    injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
  }

  public static void injectMOrganizationRepository(OrganizationModifyNamePresenter instance,
      OrganizationRepository mOrganizationRepository) {
    // A direct field write, so the presenter's field must stay visible to code in this package.
    instance.mOrganizationRepository = mOrganizationRepository;
  }
}
