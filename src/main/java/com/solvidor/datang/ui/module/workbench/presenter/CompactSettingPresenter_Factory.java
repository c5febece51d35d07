/*
 * Builds fully wired CompactSettingPresenter instances for Dagger. get forwards its three stored
 * providers to provideInstance. provideInstance calls the no-argument constructor and then fills
 * the work bench repository, common repository and NormalOrgUtils fields, in that order, through
 * the static helpers of CompactSettingPresenter_MembersInjector.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactSettingPresenter_Factory implements Factory<CompactSettingPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public CompactSettingPresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public CompactSettingPresenter get() {
    // Each call creates a new presenter and nothing is cached here, so any sharing depends on how
    // the caller holds this factory.
    return provideInstance(mWorkBenchRepositoryProvider, mCommonRepositoryProvider, normalOrgUtilsProvider);
  }

  public static CompactSettingPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    // The constructor runs before any of the three fields is set, so constructor code cannot rely
    // on them.
    CompactSettingPresenter instance = new CompactSettingPresenter();
    CompactSettingPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    CompactSettingPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CompactSettingPresenter_MembersInjector.injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
    return instance;
  }

  public static CompactSettingPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new CompactSettingPresenter_Factory(mWorkBenchRepositoryProvider, mCommonRepositoryProvider, normalOrgUtilsProvider);
  }

  /**
   * Returns a presenter with no fields injected. A caller using it must set the three dependencies
   * itself, for example through the injector's static helpers.
   */
  public static CompactSettingPresenter newCompactSettingPresenter() {
    return new CompactSettingPresenter();
  }
}
