/*
 * Fills the two package-visible repository fields of an existing SelectedRolePresenter.
 * injectMembers asks each provider for a value and writes it through the static inject methods,
 * which the factory also calls directly right after construction. Providers are queried on every
 * injection, not once when the injector is built.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedRolePresenter_MembersInjector implements MembersInjector<SelectedRolePresenter> {
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SelectedRolePresenter_MembersInjector(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<SelectedRolePresenter> create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SelectedRolePresenter_MembersInjector(mOrganizationRepositoryProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectedRolePresenter instance) {
    injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMOrganizationRepository(SelectedRolePresenter instance,
      OrganizationRepository mOrganizationRepository) {
    // Plain field assignment, which works only because the presenter's field is not private and
    // this class shares its package.
    instance.mOrganizationRepository = mOrganizationRepository;
  }

  public static void injectMCommonRepository(SelectedRolePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
