/*
 * Fills the two repository fields of an existing AddUpdateShouldGatheringPresenter. injectMembers
 * takes the values from the stored providers, while the static inject methods take ready values;
 * the factory calls those same static methods. They assign package-visible fields directly, which
 * is why this class sits in the presenter's package.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUpdateShouldGatheringPresenter_MembersInjector implements MembersInjector<AddUpdateShouldGatheringPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public AddUpdateShouldGatheringPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<AddUpdateShouldGatheringPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new AddUpdateShouldGatheringPresenter_MembersInjector(mWorkBenchRepositoryProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(AddUpdateShouldGatheringPresenter instance) {
    // Each call fetches fresh values from the providers, so injecting the same instance twice can
    // replace its repositories with different objects if the providers are unscoped.
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMWorkBenchRepository(AddUpdateShouldGatheringPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMCommonRepository(AddUpdateShouldGatheringPresenter instance,
      CommonRepository mCommonRepository) {
    // The given value is stored as is, null included.
    instance.mCommonRepository = mCommonRepository;
  }
}
