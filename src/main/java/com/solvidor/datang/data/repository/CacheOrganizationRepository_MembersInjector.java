/*
 * Assigns the four field dependencies of CacheOrganizationRepository. This happens either in one
 * pass through injectMembers, using the stored providers, or one field at a time through the
 * static injectors that the factory calls directly. The static setters write straight into the
 * repository's fields, so those fields must stay visible to this package. Gson,
 * CompanyParameterUtils and AppDatabase are resolved immediately, while NormalOrgUtils is handed
 * over as a lazy handle.
 */
package com.solvidor.datang.data.repository;

import com.google.gson.Gson;
import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CacheOrganizationRepository_MembersInjector implements MembersInjector<CacheOrganizationRepository> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Keeps the four providers so injectMembers can resolve them on each call.
   */
  public CacheOrganizationRepository_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Returns a new injector holding the given providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<CacheOrganizationRepository> create(Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CacheOrganizationRepository_MembersInjector(mGsonProvider, mCompanyParameterUtilsProvider, mAppDatabaseProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(CacheOrganizationRepository instance) {
    // Resolution runs in field order, so a failing provider stops the pass and leaves the later
    // fields unset.
    injectMGson(instance, mGsonProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // Each injectMembers call wraps the provider in a new lazy handle, so NormalOrgUtils is
    // memoized per injected repository rather than across repositories.
    injectMNormalOrgUtils(instance, DoubleCheck.lazy(mNormalOrgUtilsProvider));
  }

  /**
   * Each static setter overwrites the field unconditionally; calling one twice keeps only the last
   * value.
   */
  public static void injectMGson(CacheOrganizationRepository instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCompanyParameterUtils(CacheOrganizationRepository instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMAppDatabase(CacheOrganizationRepository instance,
      AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  /**
   * Stores the lazy handle itself, so the repository decides when, and whether, NormalOrgUtils is
   * ever created.
   */
  public static void injectMNormalOrgUtils(CacheOrganizationRepository instance,
      Lazy<NormalOrgUtils> mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
