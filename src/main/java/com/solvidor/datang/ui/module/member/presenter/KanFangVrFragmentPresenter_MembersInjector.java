/*
 * Dagger members injector that fills the two field-injected dependencies of
 * KanFangVrFragmentPresenter, the preference manager and the organization cache repository. The
 * static inject methods assign the package-private fields directly, which is why those fields
 * cannot be private. The factory calls them right after construction.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KanFangVrFragmentPresenter_MembersInjector
    implements MembersInjector<KanFangVrFragmentPresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public KanFangVrFragmentPresenter_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  public static MembersInjector<KanFangVrFragmentPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new KanFangVrFragmentPresenter_MembersInjector(
        mPrefManagerProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(KanFangVrFragmentPresenter instance) {

    // Resolves each provider at injection time and overwrites whatever the fields held, so a
    // second call replaces both references.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  public static void injectMPrefManager(
      KanFangVrFragmentPresenter instance, PrefManager mPrefManager) {
    // A direct field write, which only compiles because this class shares the presenter's package.
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMCacheOrganizationRepository(
      KanFangVrFragmentPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
