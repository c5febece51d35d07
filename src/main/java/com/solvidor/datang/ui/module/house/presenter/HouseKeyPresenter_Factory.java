/*
 * Dagger factory for HouseKeyPresenter. Each get() goes through provideInstance, which builds the
 * presenter with the repository and then sets its three field dependencies through
 * HouseKeyPresenter_MembersInjector. The static create and newHouseKeyPresenter methods offer the
 * same construction without holding an instance.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseKeyPresenter_Factory implements Factory<HouseKeyPresenter> {
  /**
   * One provider per dependency. Each provider is asked for a value on every get(), so their own
   * scoping decides whether instances are shared.
   */
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  public HouseKeyPresenter_Factory(
      Provider<HouseRepository> repositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  @Override
  public HouseKeyPresenter get() {
    // Each call builds a new presenter, because this factory keeps no instance.
    return provideInstance(repositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mExamineSelectUtilsProvider);
  }

  public static HouseKeyPresenter provideInstance(
      Provider<HouseRepository> repositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    // The constructor runs first and field injection follows. The presenter's fields are null
    // until the three calls below finish, and onCreate relies on them.
    HouseKeyPresenter instance = new HouseKeyPresenter(repositoryProvider.get());
    HouseKeyPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    HouseKeyPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    HouseKeyPresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    return instance;
  }

  public static HouseKeyPresenter_Factory create(
      Provider<HouseRepository> repositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    return new HouseKeyPresenter_Factory(repositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mExamineSelectUtilsProvider);
  }

  public static HouseKeyPresenter newHouseKeyPresenter(HouseRepository houseRepository) {
    return new HouseKeyPresenter(houseRepository);
  }
}
