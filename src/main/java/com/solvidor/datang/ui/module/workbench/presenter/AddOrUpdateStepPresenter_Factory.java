/*
 * Builds a fully injected AddOrUpdateStepPresenter each time get is called. provideInstance runs
 * the no-argument constructor, then sets the four injected fields through the static setters of
 * AddOrUpdateStepPresenter_MembersInjector, asking each provider for one value. create and the
 * constructor only store providers, so nothing is resolved until get runs.
 * newAddOrUpdateStepPresenter skips injection entirely.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory; every get returns a new presenter, and any sharing of the injected
 * objects depends on the providers.
 */
public final class AddOrUpdateStepPresenter_Factory implements Factory<AddOrUpdateStepPresenter> {
  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public AddOrUpdateStepPresenter_Factory(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public AddOrUpdateStepPresenter get() {
    return provideInstance(
        workBenchRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCompanyParameterUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * The presenter is constructed first and its fields are set afterwards, so its constructor
   * cannot use them. Fields are filled in the order workBenchRepository, mNormalOrgUtils,
   * mCompanyParameterUtils, mCacheOrganizationRepository.
   */
  public static AddOrUpdateStepPresenter provideInstance(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    AddOrUpdateStepPresenter instance = new AddOrUpdateStepPresenter();
    AddOrUpdateStepPresenter_MembersInjector.injectWorkBenchRepository(
        instance, workBenchRepositoryProvider.get());
    AddOrUpdateStepPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    AddOrUpdateStepPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    AddOrUpdateStepPresenter_MembersInjector.injectMCacheOrganizationRepository(
        instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the four providers without calling any of them.
   */
  public static AddOrUpdateStepPresenter_Factory create(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new AddOrUpdateStepPresenter_Factory(
        workBenchRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCompanyParameterUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null; the caller must inject them
   * before onCreate or any save runs.
   */
  public static AddOrUpdateStepPresenter newAddOrUpdateStepPresenter() {
    return new AddOrUpdateStepPresenter();
  }
}
