/*
 * Assigns six dependencies to an existing HoserCooperationListPresenter after it has been
 * constructed. It keeps one provider per dependency, and injectMembers() asks each provider for a
 * value and hands it to the matching static setter.
 * HoserCooperationListPresenter_Factory.provideInstance also calls those setters directly. The
 * setters write the presenter's fields directly, so those fields must stay visible within this
 * package.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoserCooperationListPresenter_MembersInjector implements MembersInjector<HoserCooperationListPresenter> {
  /**
   * Providers are stored unresolved, and a value is fetched only when injectMembers runs, once per
   * field per call.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Stores the providers in the same order that create() and injectMembers use.
   */
  public HoserCooperationListPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider
  ) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, equivalent to calling the constructor with the
   * same providers.
   */
  public static MembersInjector<HoserCooperationListPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new HoserCooperationListPresenter_MembersInjector(mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(HoserCooperationListPresenter instance) {
    // The order matches provideInstance in the factory. Each call fetches every provider again, so
    // injecting the same presenter twice overwrites all six fields with whatever the providers
    // return at that moment.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the field.
   */
  public static void injectMCommonRepository(HoserCooperationListPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPrefManager(HoserCooperationListPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Same direct assignment as the other setters; only the reference is stored, so the presenter
   * shares the passed Gson object.
   */
  public static void injectMGson(HoserCooperationListPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMNormalOrgUtils(HoserCooperationListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(HoserCooperationListPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  /**
   * Last in the injection order in both injectMembers and provideInstance.
   */
  public static void injectMCacheOrganizationRepository(HoserCooperationListPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
