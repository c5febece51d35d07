/*
 * Dagger factory for the presenter: it calls the empty constructor and then fills the four
 * injected fields from their providers in a fixed order (pref manager, organization utils, company
 * parameters, repository). Each get call resolves every provider once and returns a new instance,
 * and create is the static entry point that stores the providers.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataTransferPresenter_Factory implements Factory<DataTransferPresenter> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public DataTransferPresenter_Factory(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public DataTransferPresenter get() {
    return provideInstance(
        mPrefManagerProvider,
        normalOrgUtilsProvider,
        companyParameterUtilsProvider,
        mCommonRepositoryProvider);
  }

  public static DataTransferPresenter provideInstance(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // The fields are injected after construction, which works because the constructor touches none
    // of them.
    DataTransferPresenter instance = new DataTransferPresenter();
    DataTransferPresenter_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    DataTransferPresenter_MembersInjector.injectNormalOrgUtils(
        instance, normalOrgUtilsProvider.get());
    DataTransferPresenter_MembersInjector.injectCompanyParameterUtils(
        instance, companyParameterUtilsProvider.get());
    DataTransferPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same providers in the same order as the constructor.
   */
  public static DataTransferPresenter_Factory create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new DataTransferPresenter_Factory(
        mPrefManagerProvider,
        normalOrgUtilsProvider,
        companyParameterUtilsProvider,
        mCommonRepositoryProvider);
  }

  /**
   * Returns a bare presenter with none of its four fields injected.
   */
  public static DataTransferPresenter newDataTransferPresenter() {
    return new DataTransferPresenter();
  }
}
