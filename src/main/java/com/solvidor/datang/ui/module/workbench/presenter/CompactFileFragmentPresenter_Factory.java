/*
 * Creates CompactFileFragmentPresenter instances for Dagger. get() builds a fresh presenter with
 * the no-argument constructor, then fills its two injected fields through the members injector's
 * static setters. Each get() resolves both providers again, and the factory holds no presenter
 * itself. newCompactFileFragmentPresenter skips injection and leaves both fields null.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactFileFragmentPresenter_Factory implements Factory<CompactFileFragmentPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public CompactFileFragmentPresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public CompactFileFragmentPresenter get() {
    return provideInstance(mWorkBenchRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Constructs first and injects second, since the fields can only be set once the instance
   * exists. The presenter's constructor therefore cannot use them, and here it is empty.
   */
  public static CompactFileFragmentPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    CompactFileFragmentPresenter instance = new CompactFileFragmentPresenter();
    CompactFileFragmentPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    CompactFileFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static CompactFileFragmentPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new CompactFileFragmentPresenter_Factory(mWorkBenchRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static CompactFileFragmentPresenter newCompactFileFragmentPresenter() {
    return new CompactFileFragmentPresenter();
  }
}
