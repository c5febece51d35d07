/*
 * Fills three fields of an already constructed HouseListPresenter (mNormalOrgUtils,
 * mPermissionUtils and mCacheOrganizationRepository) by direct assignment. injectMembers resolves
 * each held provider and passes the value to the matching static inject method.
 * HouseListPresenter_Factory calls those static methods too, right after running the constructor,
 * so construction and field injection remain two separate steps.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseListPresenter_MembersInjector implements MembersInjector<HouseListPresenter> {
  /**
   * Each provider is resolved again on every injectMembers call, not once when this injector is
   * built.
   */
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public HouseListPresenter_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  public static MembersInjector<HouseListPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new HouseListPresenter_MembersInjector(
        mNormalOrgUtilsProvider,
        mPermissionUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseListPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and this class
   * shares HouseListPresenter's package.
   */
  public static void injectMNormalOrgUtils(HouseListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(HouseListPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMCacheOrganizationRepository(HouseListPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
