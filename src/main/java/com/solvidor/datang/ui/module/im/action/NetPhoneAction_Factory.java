/*
 * Builds NetPhoneAction instances for dependency injection from providers of an EntrustRepository,
 * a CompanyParameterUtils and a CommonRepository. create wraps the providers in a new factory, get
 * and provideInstance ask each provider once per new action, and newNetPhoneAction takes
 * ready-made dependencies. The order (entrust repository, company parameters, common repository)
 * follows the NetPhoneAction constructor and must stay in step with it.
 */
package com.solvidor.datang.ui.module.im.action;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetPhoneAction_Factory implements Factory<NetPhoneAction> {
  /**
   * The three providers are kept as given and queried only when an action is built.
   */
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public NetPhoneAction_Factory(Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public NetPhoneAction get() {
    return provideInstance(entrustRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider);
  }

  public static NetPhoneAction provideInstance(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Each call builds a fresh action, so callers never share one action's lazily built progress
    // dialog or call-limit helper.
    return new NetPhoneAction(entrustRepositoryProvider.get(), companyParameterUtilsProvider.get(), commonRepositoryProvider.get());
  }

  public static NetPhoneAction_Factory create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new NetPhoneAction_Factory(entrustRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider);
  }

  public static NetPhoneAction newNetPhoneAction(EntrustRepository entrustRepository,
      CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository) {
    return new NetPhoneAction(entrustRepository, companyParameterUtils, commonRepository);
  }
}
