/*
 * Dagger members injector that sets the two repository fields of an ApplyNewUserPresenter that
 * already exists. injectMembers takes one value from each provider and passes it to a static
 * setter, and ApplyNewUserPresenter_Factory calls the same setters after it constructs a
 * presenter. The fields are written directly, which works because this class is in the same
 * package and those fields are package-visible.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyNewUserPresenter_MembersInjector implements MembersInjector<ApplyNewUserPresenter> {
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public ApplyNewUserPresenter_MembersInjector(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  public static MembersInjector<ApplyNewUserPresenter> create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new ApplyNewUserPresenter_MembersInjector(mOrganizationRepositoryProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Sets the organization repository first and the cached organization repository second, taking a
   * new value from each provider on every call.
   */
  @Override
  public void injectMembers(ApplyNewUserPresenter instance) {
    injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check; the factory also relies on this setter.
   */
  public static void injectMOrganizationRepository(ApplyNewUserPresenter instance,
      OrganizationRepository mOrganizationRepository) {
    instance.mOrganizationRepository = mOrganizationRepository;
  }

  /**
   * Fills the field that getSelectBeanList reads from when it builds the platform filter list.
   */
  public static void injectMCacheOrganizationRepository(ApplyNewUserPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
