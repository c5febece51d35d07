/*
 * Dagger factory for OrganizationModifyNamePresenter. Each get creates the presenter with its
 * no-argument constructor and then sets mOrganizationRepository through the members injector.
 * newOrganizationModifyNamePresenter skips that step, so the repository stays null until it is
 * injected.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.OrganizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationModifyNamePresenter_Factory implements Factory<OrganizationModifyNamePresenter> {
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  public OrganizationModifyNamePresenter_Factory(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
  }

  @Override
  public OrganizationModifyNamePresenter get() {
    return provideInstance(mOrganizationRepositoryProvider);
  }

  public static OrganizationModifyNamePresenter provideInstance(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider) {
    // The repository is assigned after construction, so the presenter's constructor cannot use it.
    OrganizationModifyNamePresenter instance = new OrganizationModifyNamePresenter();
    OrganizationModifyNamePresenter_MembersInjector.injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    return instance;
  }

  public static OrganizationModifyNamePresenter_Factory create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider) {
    // Does the same as the constructor; it is the static way to obtain the factory.
    return new OrganizationModifyNamePresenter_Factory(mOrganizationRepositoryProvider);
  }

  public static OrganizationModifyNamePresenter newOrganizationModifyNamePresenter() {
    return new OrganizationModifyNamePresenter();
  }
}
