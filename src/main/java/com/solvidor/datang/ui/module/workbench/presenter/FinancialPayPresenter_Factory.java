/*
 * Builds FinancialPayPresenter instances for Dagger. get() creates the presenter with its
 * no-argument constructor, then fills its five injected fields through the static setters of
 * FinancialPayPresenter_MembersInjector. Nothing is cached, so every get() call returns a new
 * presenter and pulls fresh values from all five providers. newFinancialPayPresenter gives a bare
 * presenter with none of those fields set.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialPayPresenter_Factory implements Factory<FinancialPayPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get() runs.
   */
  public FinancialPayPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so construction lives in one static
   * method that callers holding their own providers can also use.
   */
  @Override
  public FinancialPayPresenter get() {
    return provideInstance(mCommonRepositoryProvider, mWorkBenchRepositoryProvider, companyParameterUtilsProvider, mGsonProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Construction and injection happen in one step, unlike with a MembersInjector, so the returned
   * presenter already has all five fields set. The setters are called in the same order that the
   * injector's injectMembers uses.
   */
  public static FinancialPayPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // All dependencies arrive after this line as field writes, so none of them is available inside
    // the presenter's constructor.
    FinancialPayPresenter instance = new FinancialPayPresenter();
    FinancialPayPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FinancialPayPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    FinancialPayPresenter_MembersInjector.injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    FinancialPayPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FinancialPayPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor.
   */
  public static FinancialPayPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new FinancialPayPresenter_Factory(mCommonRepositoryProvider, mWorkBenchRepositoryProvider, companyParameterUtilsProvider, mGsonProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Returns a presenter whose five injected fields are all still null. The caller must set them
   * before the presenter is used.
   */
  public static FinancialPayPresenter newFinancialPayPresenter() {
    return new FinancialPayPresenter();
  }
}
