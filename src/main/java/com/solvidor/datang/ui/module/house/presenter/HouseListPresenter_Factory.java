/*
 * Builds HouseListPresenter instances for Dagger: six dependencies go through the constructor,
 * then three more are written into fields through HouseListPresenter_MembersInjector. Each
 * Provider is held unresolved and is only asked for its value when get() or provideInstance runs.
 * Every call of get() therefore constructs a new presenter, and the providers' own scoping decides
 * whether dependencies are shared. create wraps the nine providers in a factory, while
 * newHouseListPresenter constructs from ready values and performs no field injection.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListPresenter_Factory implements Factory<HouseListPresenter> {
  /**
   * Providers are kept in constructor-parameter order. The first six feed HouseListPresenter's
   * constructor, and the last three (from mNormalOrgUtilsProvider on) feed field injection.
   */
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Only stores the providers and resolves none of them, so creating the factory calls no get() on
   * any dependency.
   */
  public HouseListPresenter_Factory(Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider, Provider<Gson> gsonProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.gsonProvider = gsonProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public HouseListPresenter get() {
    return provideInstance(
        repositoryProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        prefManagerProvider,
        gsonProvider,
        companyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mPermissionUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  public static HouseListPresenter provideInstance(Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider, Provider<Gson> gsonProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // Constructor dependencies are resolved in parameter order. If any provider throws,
    // construction aborts before field injection starts.
    HouseListPresenter instance =
        new HouseListPresenter(
            repositoryProvider.get(),
            commonRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            prefManagerProvider.get(),
            gsonProvider.get(),
            companyParameterUtilsProvider.get());
    // Field injection has to follow construction because it writes into the built instance. The
    // three injected fields are therefore still unset while the presenter's constructor body runs.
    HouseListPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    HouseListPresenter_MembersInjector.injectMPermissionUtils(
        instance, mPermissionUtilsProvider.get());
    HouseListPresenter_MembersInjector.injectMCacheOrganizationRepository(
        instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same nine providers. Nothing is resolved until
   * get() is called on the result.
   */
  public static HouseListPresenter_Factory create(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new HouseListPresenter_Factory(
        repositoryProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        prefManagerProvider,
        gsonProvider,
        companyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mPermissionUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Builds from already resolved values and skips field injection. mNormalOrgUtils,
   * mPermissionUtils and mCacheOrganizationRepository are not set here, so a caller must fill them
   * through HouseListPresenter_MembersInjector.
   */
  public static HouseListPresenter newHouseListPresenter(HouseRepository repository,
      CommonRepository commonRepository, MemberRepository memberRepository,
      PrefManager prefManager, Gson gson, CompanyParameterUtils companyParameterUtils) {
    return new HouseListPresenter(
        repository,
        commonRepository,
        memberRepository,
        prefManager,
        gson,
        companyParameterUtils);
  }
}
