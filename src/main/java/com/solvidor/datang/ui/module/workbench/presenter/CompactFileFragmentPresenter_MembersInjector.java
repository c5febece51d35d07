/*
 * Sets the two injected fields of an existing CompactFileFragmentPresenter. injectMembers pulls a
 * value from each stored provider and passes it to a static setter. The factory calls the same
 * setters directly after constructing a presenter. The presenter's model, fragments and photo
 * lists are not touched here.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompactFileFragmentPresenter_MembersInjector implements MembersInjector<CompactFileFragmentPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public CompactFileFragmentPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<CompactFileFragmentPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new CompactFileFragmentPresenter_MembersInjector(mWorkBenchRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(CompactFileFragmentPresenter instance) {
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMWorkBenchRepository(CompactFileFragmentPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  /**
   * Plain assignment with no null check, so a null argument clears the field.
   */
  public static void injectMCompanyParameterUtils(CompactFileFragmentPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
