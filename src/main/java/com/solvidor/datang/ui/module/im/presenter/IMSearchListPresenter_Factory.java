/*
 * Dagger factory that builds the search list presenter and fills its three injected fields. get
 * delegates to provideInstance, which calls the no-argument constructor and then passes each
 * provider's value to the matching members-injector method. Dependencies are taken from their
 * providers each time a presenter is built. newIMSearchListPresenter only constructs the presenter
 * and leaves field injection to the caller.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMSearchListPresenter_Factory implements Factory<IMSearchListPresenter> {
  /**
   * Providers are kept instead of values so each build obtains its dependencies at that moment.
   */
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public IMSearchListPresenter_Factory(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public IMSearchListPresenter get() {
    return provideInstance(mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static IMSearchListPresenter provideInstance(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Construction comes first, then injection, because the dependencies are @Inject fields rather
    // than constructor parameters.
    IMSearchListPresenter instance = new IMSearchListPresenter();
    IMSearchListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    IMSearchListPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    IMSearchListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; the history factory shares one instance because it holds
   * no providers.
   */
  public static IMSearchListPresenter_Factory create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new IMSearchListPresenter_Factory(mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static IMSearchListPresenter newIMSearchListPresenter() {
    return new IMSearchListPresenter();
  }
}
