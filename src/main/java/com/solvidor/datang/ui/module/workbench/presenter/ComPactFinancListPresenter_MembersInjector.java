/*
 * Fills the three injectable fields of a ComPactFinancListPresenter that already exists, using
 * providers passed in at construction. injectMembers pulls one value from each provider on every
 * call and passes it to the matching static setter, which writes straight into the presenter's
 * field. The static setters can also be called on their own, for a presenter built elsewhere.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComPactFinancListPresenter_MembersInjector implements MembersInjector<ComPactFinancListPresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that yields a fresh or a shared object depends on the provider's scope.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public ComPactFinancListPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Only wraps the three providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ComPactFinancListPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new ComPactFinancListPresenter_MembersInjector(
        mWorkBenchRepositoryProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(ComPactFinancListPresenter instance) {
    // Fields are set in a fixed order. A provider that throws stops the sequence and leaves this
    // and every later field unset.
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMWorkBenchRepository(
      ComPactFinancListPresenter instance, WorkBenchRepository mWorkBenchRepository) {
    // Assigns the field directly, so the presenter's field must stay non-private; nothing checks
    // the value for null.
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMCommonRepository(
      ComPactFinancListPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMNormalOrgUtils(
      ComPactFinancListPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
