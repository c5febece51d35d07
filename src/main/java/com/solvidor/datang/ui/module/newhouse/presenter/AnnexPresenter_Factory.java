/*
 * Builds AnnexPresenter instances for Dagger. The presenter has a no-argument constructor, so get
 * creates it and then fills its CommonRepository field through AnnexPresenter_MembersInjector. The
 * provider is asked for a repository on every call.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnexPresenter_Factory implements Factory<AnnexPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public AnnexPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public AnnexPresenter get() {
    return provideInstance(mCommonRepositoryProvider);
  }

  public static AnnexPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // Injection has to follow construction because the repository is a field, not a constructor
    // argument.
    AnnexPresenter instance = new AnnexPresenter();
    AnnexPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static AnnexPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new AnnexPresenter_Factory(mCommonRepositoryProvider);
  }

  /**
   * Returns a presenter without its repository, so the caller must inject it before use.
   */
  public static AnnexPresenter newAnnexPresenter() {
    return new AnnexPresenter();
  }
}
