/*
 * Dagger factory for ApplyNewUserPresenter. The presenter has a no-argument constructor, so
 * everything it needs arrives by field injection. provideInstance constructs the presenter and
 * then sets the organization repository and the cached organization repository through
 * ApplyNewUserPresenter_MembersInjector's static setters. Every get call returns a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyNewUserPresenter_Factory implements Factory<ApplyNewUserPresenter> {
  /**
   * One provider per injected field, resolved each time get runs.
   */
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public ApplyNewUserPresenter_Factory(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Forwards to provideInstance so construction and injection stay in one place.
   */
  @Override
  public ApplyNewUserPresenter get() {
    return provideInstance(mOrganizationRepositoryProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * The two setters run right after the constructor, so the presenter's repositories are only
   * usable after construction; the presenter does not use them until its ON_CREATE callback.
   */
  public static ApplyNewUserPresenter provideInstance(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    ApplyNewUserPresenter instance = new ApplyNewUserPresenter();
    ApplyNewUserPresenter_MembersInjector.injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    ApplyNewUserPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point used to obtain a factory wired to the component's providers.
   */
  public static ApplyNewUserPresenter_Factory create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new ApplyNewUserPresenter_Factory(mOrganizationRepositoryProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Builds a bare presenter whose two repository fields are not set by this call, so they need to
   * be injected before the first ON_CREATE load.
   */
  public static ApplyNewUserPresenter newApplyNewUserPresenter() {
    return new ApplyNewUserPresenter();
  }
}
