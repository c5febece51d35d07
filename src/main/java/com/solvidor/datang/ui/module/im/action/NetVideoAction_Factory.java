/*
 * Builds NetVideoAction objects for Dagger by taking one EntrustRepository, CompanyParameterUtils
 * and CommonRepository from the stored providers on each get call and passing them to the
 * constructor. The static create method wraps a set of providers in a new factory, while
 * newNetVideoAction takes ready-made dependencies and skips providers entirely.
 */
package com.solvidor.datang.ui.module.im.action;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetVideoAction_Factory implements Factory<NetVideoAction> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public NetVideoAction_Factory(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public NetVideoAction get() {
    // Each call asks every provider again, so whether the dependencies are shared or fresh depends
    // on how the providers are scoped, not on this factory.
    return provideInstance(entrustRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider);
  }

  public static NetVideoAction provideInstance(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // The arguments must follow NetVideoAction's constructor order: entrust repository, then
    // company parameter utility, then common repository.
    return new NetVideoAction(entrustRepositoryProvider.get(), companyParameterUtilsProvider.get(), commonRepositoryProvider.get());
  }

  public static NetVideoAction_Factory create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Each call makes a new factory with no shared instance, because each factory holds its own
    // providers.
    return new NetVideoAction_Factory(entrustRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider);
  }

  public static NetVideoAction newNetVideoAction(EntrustRepository entrustRepository,
      CompanyParameterUtils companyParameterUtils,
      CommonRepository commonRepository) {
    return new NetVideoAction(entrustRepository, companyParameterUtils, commonRepository);
  }
}
