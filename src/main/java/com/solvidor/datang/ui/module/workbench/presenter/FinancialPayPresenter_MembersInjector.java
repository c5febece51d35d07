/*
 * Assigns the five injected fields of an existing FinancialPayPresenter from stored Dagger
 * providers. injectMembers asks every provider for a value and passes it to a static setter that
 * writes the field directly. FinancialPayPresenter_Factory reuses these same setters after it
 * constructs a presenter, so both paths fill the fields the same way.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialPayPresenter_MembersInjector implements MembersInjector<FinancialPayPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Keeps the providers as given. get() is not called here, so no dependency is created until
   * injectMembers runs.
   */
  public FinancialPayPresenter_MembersInjector(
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
   * Static entry point that only wraps the constructor and returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<FinancialPayPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new FinancialPayPresenter_MembersInjector(mCommonRepositoryProvider, mWorkBenchRepositoryProvider, companyParameterUtilsProvider, mGsonProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Can run on a presenter that is already filled, and each call overwrites all five fields with
   * whatever the providers return at that moment. If a provider throws, the earlier fields stay
   * set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(FinancialPayPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Static so that FinancialPayPresenter_Factory.provideInstance can call it without an injector
   * instance. It needs mCommonRepository to be reachable from this package.
   */
  public static void injectMCommonRepository(FinancialPayPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMWorkBenchRepository(FinancialPayPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectCompanyParameterUtils(FinancialPayPresenter instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  /**
   * Like the other setters, it stores its argument without a null check.
   */
  public static void injectMGson(FinancialPayPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMNormalOrgUtils(FinancialPayPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
