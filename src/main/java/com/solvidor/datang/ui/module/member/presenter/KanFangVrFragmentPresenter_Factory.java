/*
 * Dagger factory that builds KanFangVrFragmentPresenter from four providers. get() delegates to
 * provideInstance, which calls the constructor with the member and mobile pay repositories. It
 * then writes the preference manager and organization cache fields through the members injector,
 * so the presenter is complete before it is returned. Each get() builds a new presenter and pulls
 * fresh values from every provider.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KanFangVrFragmentPresenter_Factory implements Factory<KanFangVrFragmentPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<MobilePayRepository> mMobilePayRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public KanFangVrFragmentPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mMobilePayRepositoryProvider = mMobilePayRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public KanFangVrFragmentPresenter get() {
    // Builds a new presenter on every call; this factory keeps no instance.
    return provideInstance(
        mMemberRepositoryProvider,
        mMobilePayRepositoryProvider,
        mPrefManagerProvider,
        mCacheOrganizationRepositoryProvider);
  }

  public static KanFangVrFragmentPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // Constructor first, field injection second: the two injected fields stay null until the lines
    // below run, and the presenter's create-event handler reads both of them.
    KanFangVrFragmentPresenter instance =
        new KanFangVrFragmentPresenter(
            mMemberRepositoryProvider.get(), mMobilePayRepositoryProvider.get());
    KanFangVrFragmentPresenter_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    KanFangVrFragmentPresenter_MembersInjector.injectMCacheOrganizationRepository(
        instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get() is called.
   */
  public static KanFangVrFragmentPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new KanFangVrFragmentPresenter_Factory(
        mMemberRepositoryProvider,
        mMobilePayRepositoryProvider,
        mPrefManagerProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Builds through the constructor alone, so the preference manager and organization cache fields
   * stay null unless injected afterwards, for instance through
   * KanFangVrFragmentPresenter_MembersInjector.
   */
  public static KanFangVrFragmentPresenter newKanFangVrFragmentPresenter(
      MemberRepository mMemberRepository, MobilePayRepository mMobilePayRepository) {
    return new KanFangVrFragmentPresenter(mMemberRepository, mMobilePayRepository);
  }
}
