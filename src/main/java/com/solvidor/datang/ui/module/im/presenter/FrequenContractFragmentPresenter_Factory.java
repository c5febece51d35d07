/*
 * Creates FrequenContractFragmentPresenter for Dagger in two steps. First the CommonRepository is
 * resolved and passed to the constructor. Then NormalOrgUtils is resolved and assigned to the
 * field through the members injector's static setter. Each get() builds a new presenter and asks
 * each provider for its value once.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequenContractFragmentPresenter_Factory
    implements Factory<FrequenContractFragmentPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public FrequenContractFragmentPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public FrequenContractFragmentPresenter get() {
    return provideInstance(commonRepositoryProvider, mNormalOrgUtilsProvider);
  }

  public static FrequenContractFragmentPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The field is set only after construction, so the constructor cannot use mNormalOrgUtils.
    FrequenContractFragmentPresenter instance =
        new FrequenContractFragmentPresenter(commonRepositoryProvider.get());
    FrequenContractFragmentPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static FrequenContractFragmentPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new FrequenContractFragmentPresenter_Factory(
        commonRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Leaves mNormalOrgUtils unset, so it must be injected before associated runs, because that
   * method reads it.
   */
  public static FrequenContractFragmentPresenter newFrequenContractFragmentPresenter(
      CommonRepository commonRepository) {
    return new FrequenContractFragmentPresenter(commonRepository);
  }
}
