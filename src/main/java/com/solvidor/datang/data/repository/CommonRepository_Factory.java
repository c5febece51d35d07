/*
 * Builds CommonRepository objects for Dagger. Eight providers are resolved in argument order and
 * passed to the constructor, and four more are resolved and assigned as fields through
 * CommonRepository_MembersInjector. get() delegates to the static provideInstance, so each call
 * resolves every provider again and returns a new repository. One of the field dependencies is
 * CacheOrganizationRepository, so resolving its provider can run that repository's own
 * construction and injection as well. Unlike that repository's lazy handle, NormalOrgUtils is
 * resolved eagerly here, the moment CommonRepository is built. Field injection always follows
 * construction, and the instance is returned only after all four fields are assigned.
 */
package com.solvidor.datang.data.repository;

import com.google.gson.Gson;
import com.solvidor.datang.data.api.CommonService;
import com.solvidor.datang.data.api.UpgradeService;
import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.DicDefinitionDao;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  /**
   * The first eight providers feed the constructor; the last four, from mNormalOrgUtilsProvider
   * on, feed field injection.
   */
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<DicDefinitionDao> dicDefinitionDaoProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UpgradeService> upgradeServiceProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Resolving this provider builds or fetches a CacheOrganizationRepository along with its own
   * dependencies.
   */
  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Stores all twelve providers without resolving any of them, so building the factory has no side
   * effects.
   */
  public CommonRepository_Factory(Provider<CommonService> commonServiceProvider,
      Provider<DicDefinitionDao> dicDefinitionDaoProvider,
      Provider<MemberRepository> memberRepositoryProvider, Provider<PrefManager> prefManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UpgradeService> upgradeServiceProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.dicDefinitionDaoProvider = dicDefinitionDaoProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.upgradeServiceProvider = upgradeServiceProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public CommonRepository get() {
    // Forwards every stored provider in the fixed order that provideInstance expects; swapping two
    // providers of the same type would compile but inject the wrong objects.
    return provideInstance(commonServiceProvider, dicDefinitionDaoProvider, memberRepositoryProvider, prefManagerProvider, fileManagerProvider, companyParameterUtilsProvider, appDatabaseProvider, upgradeServiceProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mGsonProvider, mPermissionUtilsProvider);
  }

  public static CommonRepository provideInstance(
      Provider<CommonService> commonServiceProvider,
      Provider<DicDefinitionDao> dicDefinitionDaoProvider,
      Provider<MemberRepository> memberRepositoryProvider, Provider<PrefManager> prefManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UpgradeService> upgradeServiceProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    // Constructor arguments are resolved left to right. If one provider throws, the providers
    // after it are never called and no instance is produced.
    CommonRepository instance = new CommonRepository(commonServiceProvider.get(), dicDefinitionDaoProvider.get(), memberRepositoryProvider.get(), prefManagerProvider.get(), fileManagerProvider.get(), companyParameterUtilsProvider.get(), appDatabaseProvider.get(), upgradeServiceProvider.get());
    // NormalOrgUtils is resolved immediately and stored directly, with no lazy wrapper.
    CommonRepository_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    // The cache repository is obtained only after construction succeeds, so a constructor failure
    // never triggers its creation.
    CommonRepository_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    CommonRepository_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The last field is set before returning, so callers always receive a fully injected
    // repository.
    CommonRepository_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Wraps the twelve providers in a factory; resolution waits until get() is called.
   */
  public static CommonRepository_Factory create(
      Provider<CommonService> commonServiceProvider,
      Provider<DicDefinitionDao> dicDefinitionDaoProvider,
      Provider<MemberRepository> memberRepositoryProvider, Provider<PrefManager> prefManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UpgradeService> upgradeServiceProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<Gson> mGsonProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new CommonRepository_Factory(commonServiceProvider, dicDefinitionDaoProvider, memberRepositoryProvider, prefManagerProvider, fileManagerProvider, companyParameterUtilsProvider, appDatabaseProvider, upgradeServiceProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mGsonProvider, mPermissionUtilsProvider);
  }

  /**
   * Builds a repository from the eight constructor dependencies only. The fields mNormalOrgUtils,
   * mCacheOrganizationRepository, mGson and mPermissionUtils stay unset until an injector assigns
   * them.
   */
  public static CommonRepository newCommonRepository(CommonService commonService,
      DicDefinitionDao dicDefinitionDao, MemberRepository memberRepository,
      PrefManager prefManager, FileManager fileManager,
      CompanyParameterUtils companyParameterUtils, AppDatabase appDatabase,
      UpgradeService upgradeService) {
    return new CommonRepository(commonService, dicDefinitionDao, memberRepository, prefManager, fileManager, companyParameterUtils, appDatabase, upgradeService);
  }
}
