/*
 * Builds CustomerAddPresenter instances for dependency injection. get and provideInstance
 * construct the presenter with a repository taken from its provider. They then set the
 * CompanyParameterUtils field through the members injector, so the field is filled before the
 * instance is returned. create wraps the two providers in a new factory, and
 * newCustomerAddPresenter builds a presenter through the constructor alone.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerAddPresenter_Factory implements Factory<CustomerAddPresenter> {
  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public CustomerAddPresenter_Factory(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public CustomerAddPresenter get() {
    // Each call builds a new presenter and calls get on both providers.
    return provideInstance(workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static CustomerAddPresenter provideInstance(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    CustomerAddPresenter instance =
        new CustomerAddPresenter(workLoadConditionRepositoryProvider.get());
    // Construction comes first because the field can only be written on an existing instance.
    CustomerAddPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static CustomerAddPresenter_Factory create(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new CustomerAddPresenter_Factory(
        workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Skips field injection, so mCompanyParameterUtils stays null on the instance it returns.
   */
  public static CustomerAddPresenter newCustomerAddPresenter(
      WorkLoadConditionRepository workLoadConditionRepository) {
    return new CustomerAddPresenter(workLoadConditionRepository);
  }
}
