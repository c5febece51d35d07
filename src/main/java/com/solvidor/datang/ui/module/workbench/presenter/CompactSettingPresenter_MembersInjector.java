/*
 * Fills the three dependency fields of an existing CompactSettingPresenter from providers stored
 * at construction. injectMembers asks each provider for a value and passes it to a static helper
 * that writes one field. CompactSettingPresenter_Factory calls the same helpers directly when it
 * builds a new presenter, so both paths set the fields the same way.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompactSettingPresenter_MembersInjector implements MembersInjector<CompactSettingPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public CompactSettingPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  public static MembersInjector<CompactSettingPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new CompactSettingPresenter_MembersInjector(mWorkBenchRepositoryProvider, mCommonRepositoryProvider, normalOrgUtilsProvider);
  }

  /**
   * Calls get on each provider on every injection and writes the fields in the same order as the
   * factory. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CompactSettingPresenter instance) {
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
  }

  public static void injectMWorkBenchRepository(CompactSettingPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMCommonRepository(CompactSettingPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * A plain assignment with no null check. The factory also calls this helper, so changing its
   * name or signature breaks that caller as well.
   */
  public static void injectNormalOrgUtils(CompactSettingPresenter instance,
      NormalOrgUtils normalOrgUtils) {
    instance.normalOrgUtils = normalOrgUtils;
  }
}
