/*
 * Builds IMTeamSettingPresenter for dagger from four providers, one for each constructor
 * dependency. The factory holds the providers rather than their values, so each get() asks every
 * provider again and passes the results to a new presenter. create() wraps a given set of
 * providers in a new factory, while newIMTeamSettingPresenter takes ready-made dependencies for
 * callers that already hold them.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CompanyTeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMTeamSettingPresenter_Factory implements Factory<IMTeamSettingPresenter> {
  /**
   * The four provider fields follow the presenter constructor's parameter order;
   * mCommonRepositoryProvider feeds the commonRepository parameter.
   */
  private final Provider<CompanyTeamRepository> companyTeamRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public IMTeamSettingPresenter_Factory(Provider<CompanyTeamRepository> companyTeamRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<ImageManager> mImageManagerProvider) {
    this.companyTeamRepositoryProvider = companyTeamRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mImageManagerProvider = mImageManagerProvider;
  }

  @Override
  public IMTeamSettingPresenter get() {
    // Delegates to the static provideInstance, so get() and direct static use build presenters the
    // same way.
    return provideInstance(companyTeamRepositoryProvider, mCommonRepositoryProvider, prefManagerProvider, mImageManagerProvider);
  }

  /**
   * Arguments go to the constructor in the order company team repository, common repository, pref
   * manager, image manager. Every call resolves each provider again; whether the resolved objects
   * are shared is up to the providers.
   */
  public static IMTeamSettingPresenter provideInstance(Provider<CompanyTeamRepository> companyTeamRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<ImageManager> mImageManagerProvider) {
    return new IMTeamSettingPresenter(companyTeamRepositoryProvider.get(), mCommonRepositoryProvider.get(), prefManagerProvider.get(), mImageManagerProvider.get());
  }

  /**
   * Unlike the notice and photo factories, this returns a new factory on every call, because each
   * factory holds its own providers.
   */
  public static IMTeamSettingPresenter_Factory create(Provider<CompanyTeamRepository> companyTeamRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<ImageManager> mImageManagerProvider) {
    return new IMTeamSettingPresenter_Factory(companyTeamRepositoryProvider, mCommonRepositoryProvider, prefManagerProvider, mImageManagerProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor.
   */
  public static IMTeamSettingPresenter newIMTeamSettingPresenter(CompanyTeamRepository companyTeamRepository, CommonRepository commonRepository, PrefManager prefManager, ImageManager imageManager) {
    return new IMTeamSettingPresenter(companyTeamRepository, commonRepository, prefManager, imageManager);
  }
}
