/*
 * Creates SearchWarnUserPresenter for Dagger by combining constructor and field injection. The
 * repository goes through the constructor, while the company parameter and organization helpers
 * are written into fields afterwards by the members injector's static setters.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchWarnUserPresenter_Factory implements Factory<SearchWarnUserPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public SearchWarnUserPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public SearchWarnUserPresenter get() {
    // Delegates to provideInstance, so each get call builds a new presenter and pulls each
    // provider once.
    return provideInstance(commonRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  public static SearchWarnUserPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The constructor runs first; the two field writes that follow leave the presenter ready, and
    // calling its methods before them would find null fields.
    SearchWarnUserPresenter instance = new SearchWarnUserPresenter(commonRepositoryProvider.get());
    SearchWarnUserPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    SearchWarnUserPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them; no presenter is built until get.
   */
  public static SearchWarnUserPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new SearchWarnUserPresenter_Factory(commonRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Constructs with the repository only; mCompanyParameterUtils and mNormalOrgUtils stay null
   * until they are injected, and searchUserList and flushUserData depend on them.
   */
  public static SearchWarnUserPresenter newSearchWarnUserPresenter(CommonRepository commonRepository) {
    return new SearchWarnUserPresenter(commonRepository);
  }
}
