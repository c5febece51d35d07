/*
 * Assigns HouseSeekCustomerPresenter's two @Inject fields on an instance that already exists.
 * injectMembers takes values from the stored providers, while the static inject methods accept
 * ready values; the factory calls the static methods right after constructing the presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseSeekCustomerPresenter_MembersInjector implements MembersInjector<HouseSeekCustomerPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public HouseSeekCustomerPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  public static MembersInjector<HouseSeekCustomerPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new HouseSeekCustomerPresenter_MembersInjector(
        mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseSeekCustomerPresenter instance) {
    // Fetches one value from each provider on every call and overwrites whatever the fields held
    // before.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMNormalOrgUtils(HouseSeekCustomerPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCacheOrganizationRepository(HouseSeekCustomerPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
