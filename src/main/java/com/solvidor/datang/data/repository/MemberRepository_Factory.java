/*
 * Builds MemberRepository instances for Dagger by combining constructor injection with field
 * injection. The factory holds twelve providers, and get() hands them to provideInstance.
 * provideInstance resolves seven of them for the MemberRepository constructor and then writes the
 * other five into fields through MemberRepository_MembersInjector. Because those field writes
 * happen only after the constructor returns, the five fields are not yet set while the constructor
 * runs. create builds the factory itself, and newMemberRepository builds a repository from
 * already-resolved values without any field injection.
 */
package com.solvidor.datang.data.repository;

import com.google.gson.Gson;
import com.solvidor.datang.data.api.ErpWebService;
import com.solvidor.datang.data.api.ImClickService;
import com.solvidor.datang.data.api.MemberService;
import com.solvidor.datang.data.api.NoEncryptService;
import com.solvidor.datang.data.dao.ArchiveDao;
import com.solvidor.datang.data.interceptor.PrivateHostSelectionInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call produces a new repository, since provideInstance always calls the constructor.
 */
public final class MemberRepository_Factory implements Factory<MemberRepository> {
  /**
   * Providers are stored unresolved and nothing is fetched from them until get() runs, so
   * constructing the factory creates none of the dependencies.
   */
  private final Provider<MemberService> memberServiceProvider;

  private final Provider<ArchiveDao> archiveDaoProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ImClickService> imClickServiceProvider;

  private final Provider<PrivateHostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<NoEncryptService> noEncryptServiceProvider;

  private final Provider<ErpWebService> erpWebServiceProvider;

  /**
   * The five providers from here on feed field injection rather than the constructor.
   */
  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores references and calls no provider here, so a provider that would fail does so on
   * the first get(), not at construction.
   */
  public MemberRepository_Factory(
      Provider<MemberService> memberServiceProvider,
      Provider<ArchiveDao> archiveDaoProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ImClickService> imClickServiceProvider,
      Provider<PrivateHostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<NoEncryptService> noEncryptServiceProvider,
      Provider<ErpWebService> erpWebServiceProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.memberServiceProvider = memberServiceProvider;
    this.archiveDaoProvider = archiveDaoProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.imClickServiceProvider = imClickServiceProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.noEncryptServiceProvider = noEncryptServiceProvider;
    this.erpWebServiceProvider = erpWebServiceProvider;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public MemberRepository get() {
    // Delegates to the static provideInstance, so the same construction sequence serves both the
    // factory and callers that hold only the providers.
    return provideInstance(
        memberServiceProvider,
        archiveDaoProvider,
        prefManagerProvider,
        imClickServiceProvider,
        hostSelectionInterceptorProvider,
        noEncryptServiceProvider,
        erpWebServiceProvider,
        mSharedPreferencesUtilsProvider,
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mPermissionUtilsProvider);
  }

  public static MemberRepository provideInstance(
      Provider<MemberService> memberServiceProvider,
      Provider<ArchiveDao> archiveDaoProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ImClickService> imClickServiceProvider,
      Provider<PrivateHostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<NoEncryptService> noEncryptServiceProvider,
      Provider<ErpWebService> erpWebServiceProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // Each provider's get() is called once per repository; whether that yields a shared or a fresh
    // dependency depends on how that provider is scoped.
    MemberRepository instance = new MemberRepository(memberServiceProvider.get(), archiveDaoProvider.get(), prefManagerProvider.get(), imClickServiceProvider.get(), hostSelectionInterceptorProvider.get(), noEncryptServiceProvider.get(), erpWebServiceProvider.get());
    // Field injection follows construction in a fixed order: shared preferences utils, Gson,
    // company parameters, org utils, permissions. The values are resolved one at a time, so a
    // provider that throws leaves the earlier fields already written on an instance that is then
    // never returned.
    MemberRepository_MembersInjector.injectMSharedPreferencesUtils(instance, mSharedPreferencesUtilsProvider.get());
    MemberRepository_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberRepository_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    MemberRepository_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    MemberRepository_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a factory without resolving any of them.
   */
  public static MemberRepository_Factory create(
      Provider<MemberService> memberServiceProvider,
      Provider<ArchiveDao> archiveDaoProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ImClickService> imClickServiceProvider,
      Provider<PrivateHostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<NoEncryptService> noEncryptServiceProvider,
      Provider<ErpWebService> erpWebServiceProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new MemberRepository_Factory(
        memberServiceProvider,
        archiveDaoProvider,
        prefManagerProvider,
        imClickServiceProvider,
        hostSelectionInterceptorProvider,
        noEncryptServiceProvider,
        erpWebServiceProvider,
        mSharedPreferencesUtilsProvider,
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Takes resolved values for the seven constructor parameters only. The repository it returns has
   * none of the five injected fields assigned by this method; they can be set afterwards through
   * the static MemberRepository_MembersInjector methods.
   */
  public static MemberRepository newMemberRepository(MemberService memberService,
      ArchiveDao archiveDao, PrefManager prefManager, ImClickService imClickService,
      PrivateHostSelectionInterceptor hostSelectionInterceptor, NoEncryptService noEncryptService,
      ErpWebService erpWebService) {
    return new MemberRepository(memberService, archiveDao, prefManager, imClickService, hostSelectionInterceptor, noEncryptService, erpWebService);
  }
}
