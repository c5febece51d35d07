/*
 * Dagger factory that builds SmallStoreQRCodePresenter from four providers, one per constructor
 * parameter. Each get call goes through provideInstance, which reads every provider once and
 * passes the values in constructor order, so each call builds a new presenter and the factory
 * itself holds no presenter. create only stores the providers, while newSmallStoreQRCodePresenter
 * skips providers and takes ready-made instances.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreQRCodePresenter_Factory implements Factory<SmallStoreQRCodePresenter> {
  /**
   * Providers are stored unread; nothing is requested from them until get or provideInstance runs.
   */
  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  public SmallStoreQRCodePresenter_Factory(Provider<ShareUtils> shareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider) {
    this.shareUtilsProvider = shareUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
  }

  @Override
  public SmallStoreQRCodePresenter get() {
    // Delegates to the static method so the provider-based and instance-based paths build the
    // presenter the same way.
    return provideInstance(shareUtilsProvider, companyParameterUtilsProvider, normalOrgUtilsProvider, smallStoreRepositoryProvider);
  }

  public static SmallStoreQRCodePresenter provideInstance(
      Provider<ShareUtils> shareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider) {
    // The argument order must match the presenter constructor, which takes ShareUtils,
    // CompanyParameterUtils, NormalOrgUtils and SmallStoreRepository in that order.
    return new SmallStoreQRCodePresenter(shareUtilsProvider.get(), companyParameterUtilsProvider.get(), normalOrgUtilsProvider.get(), smallStoreRepositoryProvider.get());
  }

  public static SmallStoreQRCodePresenter_Factory create(
      Provider<ShareUtils> shareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider) {
    return new SmallStoreQRCodePresenter_Factory(shareUtilsProvider, companyParameterUtilsProvider, normalOrgUtilsProvider, smallStoreRepositoryProvider);
  }

  public static SmallStoreQRCodePresenter newSmallStoreQRCodePresenter(ShareUtils shareUtils,
      CompanyParameterUtils companyParameterUtils, NormalOrgUtils normalOrgUtils,
      SmallStoreRepository smallStoreRepository) {
    return new SmallStoreQRCodePresenter(shareUtils, companyParameterUtils, normalOrgUtils, smallStoreRepository);
  }
}
