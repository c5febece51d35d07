/*
 * Dagger MembersInjector that fills the four injectable fields of an existing NormalOrgUtils.
 * injectMembers fetches the repository and Gson from their providers right away and wraps the
 * other two providers in DoubleCheck.lazy, then passes each value to a static setter.
 * NormalOrgUtils_Factory calls those same setters after constructing an instance, so both paths
 * fill the fields the same way.
 */
package com.solvidor.datang.data.organization;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NormalOrgUtils_MembersInjector implements MembersInjector<NormalOrgUtils> {
  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsLazyProvider;

  /**
   * Keeps the providers so that each injectMembers call fetches values anew.
   */
  public NormalOrgUtils_MembersInjector(
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsLazyProvider) {
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCompanyParameterUtilsLazyProvider = mCompanyParameterUtilsLazyProvider;
  }

  public static MembersInjector<NormalOrgUtils> create(
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsLazyProvider) {
    return new NormalOrgUtils_MembersInjector(
        mCacheOrganizationRepositoryProvider,
        mGsonProvider,
        mPermissionUtilsProvider,
        mCompanyParameterUtilsLazyProvider);
  }

  @Override
  public void injectMembers(NormalOrgUtils instance) {
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    // DoubleCheck.lazy defers the provider call until the first Lazy.get() and caches that result
    // for later calls on the same Lazy.
    injectMPermissionUtils(instance, DoubleCheck.lazy(mPermissionUtilsProvider));
    injectMCompanyParameterUtilsLazy(instance, DoubleCheck.lazy(mCompanyParameterUtilsLazyProvider));
  }

  /**
   * Writes the field directly, so the field must stay non-private for these setters to compile
   * from this package.
   */
  public static void injectMCacheOrganizationRepository(NormalOrgUtils instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  public static void injectMGson(NormalOrgUtils instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPermissionUtils(NormalOrgUtils instance,
      Lazy<PermissionUtils> mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMCompanyParameterUtilsLazy(NormalOrgUtils instance,
      Lazy<CompanyParameterUtils> mCompanyParameterUtilsLazy) {
    instance.mCompanyParameterUtilsLazy = mCompanyParameterUtilsLazy;
  }
}
