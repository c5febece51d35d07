/*
 * Dagger members injector that fills the four package-visible @Inject fields of
 * SmallStoreVisiteCustPresenter after construction. injectMembers calls get on each stored
 * provider and passes the result to a matching static setter, one per field. The factory calls
 * those same setters directly, so both paths assign the fields the same way.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallStoreVisiteCustPresenter_MembersInjector implements MembersInjector<SmallStoreVisiteCustPresenter> {
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CaseRepository> mCaseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public SmallStoreVisiteCustPresenter_MembersInjector(
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mCaseRepositoryProvider = mCaseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Holds the providers without calling them; their values are fetched only in injectMembers.
   */
  public static MembersInjector<SmallStoreVisiteCustPresenter> create(
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SmallStoreVisiteCustPresenter_MembersInjector(
        mEntrustRepositoryProvider, mCaseRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Overwrites all four fields on the given instance by plain assignment, replacing any values set
   * earlier.
   */
  @Override
  public void injectMembers(SmallStoreVisiteCustPresenter instance) {
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    injectMCaseRepository(instance, mCaseRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Static, so the factory can set one field without an injector instance. The direct write works
   * because the field is package-private and this class shares its package.
   */
  public static void injectMEntrustRepository(SmallStoreVisiteCustPresenter instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMCaseRepository(SmallStoreVisiteCustPresenter instance, CaseRepository mCaseRepository) {
    instance.mCaseRepository = mCaseRepository;
  }

  public static void injectMCommonRepository(SmallStoreVisiteCustPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(SmallStoreVisiteCustPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
