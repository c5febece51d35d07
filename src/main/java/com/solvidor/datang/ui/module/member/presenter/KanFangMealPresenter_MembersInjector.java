/*
 * Fills the four injectable fields of a KanFangMealPresenter from Dagger providers. injectMembers
 * takes one value from each provider and passes it to the matching static setter. Each setter
 * assigns the package-visible field directly, which requires this class to share the presenter's
 * package. KanFangMealPresenter_Factory reuses these static setters after it constructs a
 * presenter itself.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.KanFangfVrRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KanFangMealPresenter_MembersInjector implements MembersInjector<KanFangMealPresenter> {
  private final Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The constructor and create() only store the providers; no value is requested until
   * injectMembers runs.
   */
  public KanFangMealPresenter_MembersInjector(
      Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mKanFangfVrRepositoryProvider = mKanFangfVrRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<KanFangMealPresenter> create(
      Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new KanFangMealPresenter_MembersInjector(mKanFangfVrRepositoryProvider, mCacheOrganizationRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(KanFangMealPresenter instance) {
    // The order follows the field declarations. Each get() may yield a new or a shared object,
    // depending on how the type is bound.
    injectMKanFangfVrRepository(instance, mKanFangfVrRepositoryProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * The setters write without checks, so a null value is stored as is and only shows up when the
   * presenter uses that field.
   */
  public static void injectMKanFangfVrRepository(KanFangMealPresenter instance, KanFangfVrRepository mKanFangfVrRepository) {
    instance.mKanFangfVrRepository = mKanFangfVrRepository;
  }

  public static void injectMCacheOrganizationRepository(KanFangMealPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  /**
   * mNormalOrgUtils and mCompanyParameterUtils must be set before the presenter's ON_CREATE
   * handler, because getDeptData reads both.
   */
  public static void injectMNormalOrgUtils(KanFangMealPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(KanFangMealPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
