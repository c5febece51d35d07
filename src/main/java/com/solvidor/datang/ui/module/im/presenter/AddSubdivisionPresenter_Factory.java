/*
 * Dagger factory for AddSubdivisionPresenter, which receives all six of its dependencies through
 * the constructor. get pulls one value from each provider and constructs a new presenter, with no
 * field injection step. The static helpers let the same construction run either from providers or
 * from plain instances.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSubdivisionPresenter_Factory implements Factory<AddSubdivisionPresenter> {
  /**
   * One provider per constructor parameter, kept in the order the constructor expects; all are
   * final and set once.
   */
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Callers must supply the providers in constructor order; every parameter type differs, so a
   * swap fails to compile.
   */
  public AddSubdivisionPresenter_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.cacheOrganizationRepositoryProvider = cacheOrganizationRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AddSubdivisionPresenter get() {
    // Each call reads every provider again and builds a new presenter; nothing is cached here.
    return provideInstance(organizationRepositoryProvider, normalOrgUtilsProvider, commonRepositoryProvider, cacheOrganizationRepositoryProvider, companyParameterUtilsProvider, prefManagerProvider);
  }

  public static AddSubdivisionPresenter provideInstance(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    // Argument order mirrors the AddSubdivisionPresenter constructor, so a change to that
    // constructor needs the same change here, in newAddSubdivisionPresenter and in each provider
    // list.
    return new AddSubdivisionPresenter(organizationRepositoryProvider.get(), normalOrgUtilsProvider.get(), commonRepositoryProvider.get(), cacheOrganizationRepositoryProvider.get(), companyParameterUtilsProvider.get(), prefManagerProvider.get());
  }

  public static AddSubdivisionPresenter_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    // Only wraps the providers; none of them is read until get is called.
    return new AddSubdivisionPresenter_Factory(organizationRepositoryProvider, normalOrgUtilsProvider, commonRepositoryProvider, cacheOrganizationRepositoryProvider, companyParameterUtilsProvider, prefManagerProvider);
  }

  public static AddSubdivisionPresenter newAddSubdivisionPresenter(
      OrganizationRepository organizationRepository, NormalOrgUtils normalOrgUtils,
      CommonRepository commonRepository,
      CacheOrganizationRepository cacheOrganizationRepository,
      CompanyParameterUtils companyParameterUtils, PrefManager prefManager) {
    // Builds from ready instances and skips the providers, for a caller that already holds every
    // dependency.
    return new AddSubdivisionPresenter(organizationRepository, normalOrgUtils, commonRepository, cacheOrganizationRepository, companyParameterUtils, prefManager);
  }
}
