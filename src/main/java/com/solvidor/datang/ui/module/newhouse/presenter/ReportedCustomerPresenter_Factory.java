/*
 * Builds ReportedCustomerPresenter for Dagger in two steps: three dependencies go through the
 * constructor, then CompanyParameterUtils is written into a field through
 * ReportedCustomerPresenter_MembersInjector. The factory object holds four providers and asks each
 * for a value on every get(). The static helpers let callers build a presenter from providers with
 * or without a factory object, or from ready values without any field injection.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportedCustomerPresenter_Factory implements Factory<ReportedCustomerPresenter> {
  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Only provider not passed to the constructor; its value is applied after construction by the
   * members injector.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public ReportedCustomerPresenter_Factory(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {  
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public ReportedCustomerPresenter get() {  
    // Nothing is cached here: each get() builds a new presenter and reads every provider again.
    return provideInstance(
        mNewHouseRepositoryProvider, gsonProvider, commonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static ReportedCustomerPresenter provideInstance(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {  
   // Construction comes first and the field is set on the finished object, so the presenter
   // constructor cannot see mCompanyParameterUtils yet.
   ReportedCustomerPresenter instance =
    new ReportedCustomerPresenter(
        mNewHouseRepositoryProvider.get(), gsonProvider.get(), commonRepositoryProvider.get());
    ReportedCustomerPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static ReportedCustomerPresenter_Factory create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {  
    return new ReportedCustomerPresenter_Factory(
        mNewHouseRepositoryProvider, gsonProvider, commonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Uses the constructor alone and does not set mCompanyParameterUtils; a caller needing it must
   * apply ReportedCustomerPresenter_MembersInjector afterwards.
   */
  public static ReportedCustomerPresenter newReportedCustomerPresenter(
      NewHouseRepository mNewHouseRepository, Gson gson, CommonRepository commonRepository) {  
    return new ReportedCustomerPresenter(
        mNewHouseRepository, gson, commonRepository);
  }
}
