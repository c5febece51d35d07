/*
 * Assigns the four field dependencies of CommonRepository: NormalOrgUtils,
 * CacheOrganizationRepository, Gson and PermissionUtils. injectMembers resolves the four stored
 * providers eagerly and passes each result to the matching static setter. CommonRepository_Factory
 * calls the same setters directly. Each setter writes straight into a field of the repository, so
 * those fields must stay reachable from this package.
 */
package com.solvidor.datang.data.repository;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRepository_MembersInjector implements MembersInjector<CommonRepository> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Keeps the providers unresolved, so each injectMembers call fetches fresh values from them.
   */
  public CommonRepository_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Returns a new injector bound to the given providers; nothing is resolved at this point.
   */
  public static MembersInjector<CommonRepository> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new CommonRepository_MembersInjector(mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mGsonProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(CommonRepository instance) {
    // Fields are filled in this fixed order; if a provider throws, the fields after it keep their
    // earlier values.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    // Resolving this provider may build a full CacheOrganizationRepository with its own
    // dependencies.
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Each setter replaces the field outright, with no check on the incoming value or the one
   * already stored.
   */
  public static void injectMNormalOrgUtils(CommonRepository instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  /**
   * Stores the resolved repository object directly rather than a provider, so the same cache
   * repository instance is used for the whole life of this CommonRepository.
   */
  public static void injectMCacheOrganizationRepository(CommonRepository instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  public static void injectMGson(CommonRepository instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The last of the four setters; together they match the fields injectMembers assigns.
   */
  public static void injectMPermissionUtils(CommonRepository instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
