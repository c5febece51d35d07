/*
 * Builds KeyPresenter instances for Dagger from a repository provider and a CompanyParameterUtils
 * provider. get and provideInstance construct the presenter with the repository, then set its
 * field through KeyPresenter_MembersInjector. Each get call reads both providers again and returns
 * a new presenter. create only stores the providers, and newKeyPresenter constructs with the
 * repository alone.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyPresenter_Factory implements Factory<KeyPresenter> {
  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public KeyPresenter_Factory(Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public KeyPresenter get() {
    return provideInstance(workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static KeyPresenter provideInstance(Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The CompanyParameterUtils field is filled only after construction, so the constructor cannot
    // rely on it.
    KeyPresenter instance = new KeyPresenter(workLoadConditionRepositoryProvider.get());
    KeyPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static KeyPresenter_Factory create(Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new KeyPresenter_Factory(workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static KeyPresenter newKeyPresenter(WorkLoadConditionRepository workLoadConditionRepository) {
    // No field injection happens here, so mCompanyParameterUtils stays unset until injected
    // elsewhere.
    return new KeyPresenter(workLoadConditionRepository);
  }
}
