/*
 * Dagger Factory for NormalOrgUtils: get() builds a new instance on every call using the
 * no-argument constructor, then sets its four fields through the static setters of
 * NormalOrgUtils_MembersInjector. The repository and Gson are fetched from their providers at
 * once, while PermissionUtils and CompanyParameterUtils are wrapped in DoubleCheck.lazy, so they
 * are resolved only on first use and then reused by that instance.
 */
package com.solvidor.datang.data.organization;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalOrgUtils_Factory implements Factory<NormalOrgUtils> {
  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsLazyProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public NormalOrgUtils_Factory(
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsLazyProvider) {
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCompanyParameterUtilsLazyProvider = mCompanyParameterUtilsLazyProvider;
  }

  @Override
  public NormalOrgUtils get() {
    return provideInstance(
        mCacheOrganizationRepositoryProvider,
        mGsonProvider,
        mPermissionUtilsProvider,
        mCompanyParameterUtilsLazyProvider);
  }

  public static NormalOrgUtils provideInstance(
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsLazyProvider) {
    // The fields are set after construction, so the constructor itself cannot rely on any of them.
    NormalOrgUtils instance = new NormalOrgUtils();
    NormalOrgUtils_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    NormalOrgUtils_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Each call wraps the provider in a new Lazy, so each NormalOrgUtils gets its own cached
    // PermissionUtils lookup.
    NormalOrgUtils_MembersInjector.injectMPermissionUtils(instance, DoubleCheck.lazy(mPermissionUtilsProvider));
    NormalOrgUtils_MembersInjector.injectMCompanyParameterUtilsLazy(instance, DoubleCheck.lazy(mCompanyParameterUtilsLazyProvider));
    return instance;
  }

  public static NormalOrgUtils_Factory create(
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsLazyProvider) {
    return new NormalOrgUtils_Factory(
        mCacheOrganizationRepositoryProvider,
        mGsonProvider,
        mPermissionUtilsProvider,
        mCompanyParameterUtilsLazyProvider);
  }

  /**
   * Returns an instance with none of the four fields set; they must be injected before use.
   */
  public static NormalOrgUtils newNormalOrgUtils() {
    return new NormalOrgUtils();
  }
}
