/*
 * Assigns four field dependencies onto an existing CustomerSeekHousePresenter: a PrefManager, an
 * IMSendMessageUtil, a NormalOrgUtils and a CacheOrganizationRepository. injectMembers resolves
 * each provider at call time and passes the value to the matching static setter.
 * CustomerSeekHousePresenter_Factory calls these same setters directly after constructing a
 * presenter, so both paths write the same fields in the same order.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSeekHousePresenter_MembersInjector implements MembersInjector<CustomerSeekHousePresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs.
   */
  public CustomerSeekHousePresenter_MembersInjector(Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  public static MembersInjector<CustomerSeekHousePresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new CustomerSeekHousePresenter_MembersInjector(mPrefManagerProvider, mImSendMessageUtilProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerSeekHousePresenter instance) {
    // Calling injectMembers again on the same presenter overwrites all four fields with whatever
    // the providers return at that time.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  public static void injectMPrefManager(CustomerSeekHousePresenter instance,
      PrefManager mPrefManager) {
    // A direct field write, so these four presenter fields must stay non-private and
    // package-visible; making one private breaks both this class and the factory.
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMImSendMessageUtil(CustomerSeekHousePresenter instance,
      IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectMNormalOrgUtils(CustomerSeekHousePresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCacheOrganizationRepository(CustomerSeekHousePresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
