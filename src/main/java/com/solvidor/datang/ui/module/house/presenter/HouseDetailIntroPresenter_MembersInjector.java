/*
 * Assigns three field dependencies into an existing HouseDetailIntroPresenter: a NormalOrgUtils, a
 * CacheOrganizationRepository and a PermissionUtils. injectMembers reads one value from each
 * stored provider and passes it to the matching static inject method.
 * HouseDetailIntroPresenter_Factory calls those static methods directly, right after construction.
 * All three fields are written by direct assignment, so they must stay visible to this package.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailIntroPresenter_MembersInjector
    implements MembersInjector<HouseDetailIntroPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public HouseDetailIntroPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  public static MembersInjector<HouseDetailIntroPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new HouseDetailIntroPresenter_MembersInjector(
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Providers are queried again on every call, so injecting the same presenter twice replaces all
   * three fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(HouseDetailIntroPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Static and provider-free, so a caller holding a ready value can set just this field. The
   * factory uses it this way after the constructor.
   */
  public static void injectMNormalOrgUtils(
      HouseDetailIntroPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCacheOrganizationRepository(
      HouseDetailIntroPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  public static void injectMPermissionUtils(
      HouseDetailIntroPresenter instance, PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
