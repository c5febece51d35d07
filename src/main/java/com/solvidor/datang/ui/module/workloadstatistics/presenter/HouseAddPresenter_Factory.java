/*
 * Builds HouseAddPresenter instances for Dagger from two providers. get and provideInstance
 * construct the presenter with the repository, then set its CompanyParameterUtils field through
 * HouseAddPresenter_MembersInjector. Each get call reads both providers again and returns a new
 * presenter. create only wraps the providers, and newHouseAddPresenter constructs without any
 * field injection.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAddPresenter_Factory implements Factory<HouseAddPresenter> {
  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public HouseAddPresenter_Factory(Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public HouseAddPresenter get() {
    return provideInstance(workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static HouseAddPresenter provideInstance(Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The field is set only after construction, so the constructor cannot use
    // mCompanyParameterUtils.
    HouseAddPresenter instance = new HouseAddPresenter(workLoadConditionRepositoryProvider.get());
    HouseAddPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static HouseAddPresenter_Factory create(Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HouseAddPresenter_Factory(workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static HouseAddPresenter newHouseAddPresenter(WorkLoadConditionRepository workLoadConditionRepository) {
    // A presenter from here has mCompanyParameterUtils unset until something injects it.
    return new HouseAddPresenter(workLoadConditionRepository);
  }
}
