/*
 * Fills the three @Inject fields of an existing HouseKeyPresenter from providers. Its static
 * inject methods are also called by HouseKeyPresenter_Factory. They write the presenter's fields
 * directly, which works only while those fields are not private and both classes share this
 * package.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseKeyPresenter_MembersInjector implements MembersInjector<HouseKeyPresenter> {
  /**
   * Providers are read on each injectMembers call rather than once at construction.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  public HouseKeyPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  public static MembersInjector<HouseKeyPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    return new HouseKeyPresenter_MembersInjector(mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mExamineSelectUtilsProvider);
  }

  @Override
  public void injectMembers(HouseKeyPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      HouseKeyPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    // A plain field write with no null check, so a null provider value leaves the presenter's
    // field null.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCommonRepository(
      HouseKeyPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMExamineSelectUtils(
      HouseKeyPresenter instance, ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }
}
