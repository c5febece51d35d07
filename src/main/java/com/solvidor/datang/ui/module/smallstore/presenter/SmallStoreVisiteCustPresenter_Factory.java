/*
 * Dagger factory that builds SmallStoreVisiteCustPresenter in two steps. First the constructor
 * receives the SmallStoreRepository; then the other four dependencies are set as fields through
 * the members injector's static setters. get delegates to provideInstance, which calls get on each
 * provider on every call. create wraps the five providers. newSmallStoreVisiteCustPresenter
 * supplies only the constructor argument and leaves the injected fields unset.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreVisiteCustPresenter_Factory implements
        Factory<SmallStoreVisiteCustPresenter> {
  /**
   * One provider per dependency: the first feeds the constructor, and the other four are assigned
   * as fields after construction.
   */
  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CaseRepository> mCaseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public SmallStoreVisiteCustPresenter_Factory(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mCaseRepositoryProvider = mCaseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Builds a new presenter on every call rather than caching one.
   */
  @Override
  public SmallStoreVisiteCustPresenter get() {
    return provideInstance(smallStoreRepositoryProvider, mEntrustRepositoryProvider, mCaseRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static SmallStoreVisiteCustPresenter provideInstance(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The constructor runs first, so the fields injected below are still null while it executes.
    SmallStoreVisiteCustPresenter instance = new SmallStoreVisiteCustPresenter(smallStoreRepositoryProvider.get());
    // None of these setters reads another field, so their order carries no dependency.
    SmallStoreVisiteCustPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    SmallStoreVisiteCustPresenter_MembersInjector.injectMCaseRepository(instance, mCaseRepositoryProvider.get());
    SmallStoreVisiteCustPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    SmallStoreVisiteCustPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers without calling any of them; values are fetched only when get runs.
   */
  public static SmallStoreVisiteCustPresenter_Factory create(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SmallStoreVisiteCustPresenter_Factory(smallStoreRepositoryProvider, mEntrustRepositoryProvider, mCaseRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Supplies only the constructor argument; the four field dependencies stay null until
   * injectMembers or the static setters run.
   */
  public static SmallStoreVisiteCustPresenter newSmallStoreVisiteCustPresenter(
      SmallStoreRepository smallStoreRepository) {
    return new SmallStoreVisiteCustPresenter(smallStoreRepository);
  }
}
