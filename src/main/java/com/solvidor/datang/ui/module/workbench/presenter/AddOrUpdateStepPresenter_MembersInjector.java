/*
 * Injects the four dependency fields of an AddOrUpdateStepPresenter that already exists.
 * injectMembers asks each stored provider for one value and passes it to the matching static
 * setter. The factory calls the same setters directly after constructing the presenter, so both
 * paths assign fields the same way. The presenter's own state, such as stepModel and ifAdd, is not
 * touched here and is set later in onCreate.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrUpdateStepPresenter_MembersInjector implements MembersInjector<AddOrUpdateStepPresenter> {
  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Providers are only stored here; none is called until injectMembers runs.
   */
  public AddOrUpdateStepPresenter_MembersInjector(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  public static MembersInjector<AddOrUpdateStepPresenter> create(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new AddOrUpdateStepPresenter_MembersInjector(workBenchRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Each call resolves every provider again, so injecting the same presenter twice may replace its
   * dependencies with new objects.
   */
  @Override
  public void injectMembers(AddOrUpdateStepPresenter instance) {
    injectWorkBenchRepository(instance, workBenchRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Direct assignment works because the presenter fields are visible inside this package; no null
   * check is made, so a null argument is stored as is.
   */
  public static void injectWorkBenchRepository(AddOrUpdateStepPresenter instance,
      WorkBenchRepository workBenchRepository) {
    instance.workBenchRepository = workBenchRepository;
  }

  public static void injectMNormalOrgUtils(AddOrUpdateStepPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(AddOrUpdateStepPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Sets the repository that goSelectPerson uses to turn the current executor into a preselected
   * picker entry.
   */
  public static void injectMCacheOrganizationRepository(AddOrUpdateStepPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
