/*
 * Fills the two injected fields of a FeedBackPresenter after the presenter has been built. The
 * injector keeps one provider per field, and injectMembers takes a value from each provider and
 * writes it through the matching static setter. The static setters can also be called on their own
 * with a value already obtained.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackPresenter_MembersInjector implements MembersInjector<FeedBackPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public FeedBackPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<FeedBackPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new FeedBackPresenter_MembersInjector(
        mWorkBenchRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    // The repository is written before the company parameter utilities, and each provider's get()
    // is called once per injection.
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMWorkBenchRepository(FeedBackPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    // This assigns the field directly, so the field must stay visible to this package and cannot
    // be private.
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  /**
   * 公司参数工具类
   */
  public static void injectMCompanyParameterUtils(FeedBackPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
