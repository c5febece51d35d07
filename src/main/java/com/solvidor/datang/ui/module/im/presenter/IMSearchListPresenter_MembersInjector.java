/*
 * Fills three fields of an existing IMSearchListPresenter through Dagger's MembersInjector
 * interface. The constructor keeps one Provider per dependency. injectMembers takes a value from
 * each provider and writes it straight into the matching presenter field through the static
 * helpers. Those helpers can also set a single field without a provider. The presenter must
 * already be constructed, and its three fields stay unset until injectMembers or a helper runs.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMSearchListPresenter_MembersInjector
    implements MembersInjector<IMSearchListPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public IMSearchListPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as a MembersInjector so callers
   * depend only on the interface.
   */
  public static MembersInjector<IMSearchListPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new IMSearchListPresenter_MembersInjector(mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(IMSearchListPresenter instance) {
    // Fields are set in a fixed order: normal-org utils, cache repository, then company
    // parameters. Each provider's get() is called once per injection, so an unscoped provider
    // hands every presenter its own object.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(IMSearchListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCacheOrganizationRepository(IMSearchListPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  public static void injectMCompanyParameterUtils(IMSearchListPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
