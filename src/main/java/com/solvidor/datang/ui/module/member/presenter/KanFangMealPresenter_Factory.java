/*
 * Creates KanFangMealPresenter instances with all four injected fields filled. get() delegates to
 * the static provideInstance, which calls the no-argument constructor. It then writes each field
 * through the static setters of KanFangMealPresenter_MembersInjector, taking one value from each
 * provider. Nothing is cached, so every get() returns a new presenter.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.KanFangfVrRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KanFangMealPresenter_Factory implements Factory<KanFangMealPresenter> {
  /**
   * Providers are held rather than values, so each get() asks them again.
   */
  private final Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public KanFangMealPresenter_Factory(
      Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mKanFangfVrRepositoryProvider = mKanFangfVrRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public KanFangMealPresenter get() {
    return provideInstance(mKanFangfVrRepositoryProvider, mCacheOrganizationRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider);
  }

  public static KanFangMealPresenter provideInstance(
      Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Fields are filled only after construction, so the constructor must not use them. The
    // presenter's ON_CREATE handler reads mCompanyParameterUtils and mNormalOrgUtils, so that
    // event has to come after this method returns.
    KanFangMealPresenter instance = new KanFangMealPresenter();
    KanFangMealPresenter_MembersInjector.injectMKanFangfVrRepository(instance, mKanFangfVrRepositoryProvider.get());
    KanFangMealPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    KanFangMealPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    KanFangMealPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called until get().
   */
  public static KanFangMealPresenter_Factory create(
      Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new KanFangMealPresenter_Factory(mKanFangfVrRepositoryProvider, mCacheOrganizationRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Returns a presenter with no fields injected. The caller has to fill them, for example through
   * the members injector, before the presenter's ON_CREATE handler runs. Otherwise getDeptData
   * finds its helper fields null.
   */
  public static KanFangMealPresenter newKanFangMealPresenter() {
    return new KanFangMealPresenter();
  }
}
