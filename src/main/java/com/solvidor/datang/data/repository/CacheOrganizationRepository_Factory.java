/*
 * Builds CacheOrganizationRepository objects for Dagger in two steps. First the two DAO providers
 * feed the constructor. Then four more providers fill fields through the
 * CacheOrganizationRepository_MembersInjector static setters. get() hands its stored providers to
 * the static provideInstance, so each call resolves them again and returns a new repository.
 * Fields are set after construction and before the instance is returned, so a caller never
 * receives a repository with only some dependencies in place.
 */
package com.solvidor.datang.data.repository;

import com.google.gson.Gson;
import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.NewOrganizationDao;
import com.solvidor.datang.data.dao.OrganizationDao;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheOrganizationRepository_Factory implements Factory<CacheOrganizationRepository> {
  /**
   * Providers are stored unresolved, so dependencies are fetched at each get() call rather than
   * once when the factory is built.
   */
  private final Provider<OrganizationDao> organizationDaoProvider;

  private final Provider<NewOrganizationDao> newOrganizationDaoProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CacheOrganizationRepository_Factory(Provider<OrganizationDao> organizationDaoProvider,
      Provider<NewOrganizationDao> newOrganizationDaoProvider, Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.organizationDaoProvider = organizationDaoProvider;
    this.newOrganizationDaoProvider = newOrganizationDaoProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public CacheOrganizationRepository get() {
    // Delegates to the static builder so that get() and direct static callers share one
    // construction and injection sequence.
    return provideInstance(organizationDaoProvider, newOrganizationDaoProvider, mGsonProvider, mCompanyParameterUtilsProvider, mAppDatabaseProvider, mNormalOrgUtilsProvider);
  }

  public static CacheOrganizationRepository provideInstance(
      Provider<OrganizationDao> organizationDaoProvider,
      Provider<NewOrganizationDao> newOrganizationDaoProvider, Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Only the two DAOs go through the constructor; Gson, CompanyParameterUtils, AppDatabase and
    // NormalOrgUtils arrive afterwards as fields.
    CacheOrganizationRepository instance = new CacheOrganizationRepository(organizationDaoProvider.get(), newOrganizationDaoProvider.get());
    // Field injection must follow construction, because each setter writes into the instance built
    // on the line above.
    CacheOrganizationRepository_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CacheOrganizationRepository_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CacheOrganizationRepository_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // NormalOrgUtils is not resolved here. DoubleCheck.lazy wraps the provider, so the first get()
    // on the handle resolves it and later gets return that same object for this repository.
    CacheOrganizationRepository_MembersInjector.injectMNormalOrgUtils(instance, DoubleCheck.lazy(mNormalOrgUtilsProvider));
    return instance;
  }

  /**
   * Stores the six providers for later get() calls without resolving any of them yet.
   */
  public static CacheOrganizationRepository_Factory create(
      Provider<OrganizationDao> organizationDaoProvider,
      Provider<NewOrganizationDao> newOrganizationDaoProvider, Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CacheOrganizationRepository_Factory(organizationDaoProvider, newOrganizationDaoProvider, mGsonProvider, mCompanyParameterUtilsProvider, mAppDatabaseProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Builds the repository from ready DAOs only. The four field dependencies stay unset until
   * injectMembers or the static injectors assign them.
   */
  public static CacheOrganizationRepository newCacheOrganizationRepository(
      OrganizationDao organizationDao, NewOrganizationDao newOrganizationDao) {
    return new CacheOrganizationRepository(organizationDao, newOrganizationDao);
  }
}
