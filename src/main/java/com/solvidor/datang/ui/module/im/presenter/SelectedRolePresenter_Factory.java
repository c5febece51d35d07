/*
 * Creates SelectedRolePresenter instances for dependency injection. Each call to get builds a
 * presenter with the no-argument constructor, then assigns its two repository fields through the
 * static methods of SelectedRolePresenter_MembersInjector, taking a fresh value from each provider
 * every time. provideInstance does the same work without a factory instance.
 * newSelectedRolePresenter returns a presenter whose repository fields are still unset.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedRolePresenter_Factory implements Factory<SelectedRolePresenter> {
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SelectedRolePresenter_Factory(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public SelectedRolePresenter get() {
    return provideInstance(mOrganizationRepositoryProvider, mCommonRepositoryProvider);
  }

  public static SelectedRolePresenter provideInstance(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // Fields are assigned after construction, so the constructor itself cannot use either
    // repository.
    SelectedRolePresenter instance = new SelectedRolePresenter();
    SelectedRolePresenter_MembersInjector.injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    SelectedRolePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static SelectedRolePresenter_Factory create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SelectedRolePresenter_Factory(mOrganizationRepositoryProvider, mCommonRepositoryProvider);
  }

  public static SelectedRolePresenter newSelectedRolePresenter() {
    return new SelectedRolePresenter();
  }
}
