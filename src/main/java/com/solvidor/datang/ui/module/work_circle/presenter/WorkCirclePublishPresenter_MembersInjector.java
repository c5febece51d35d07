/*
 * Assigns the two field-injected dependencies of WorkCirclePublishPresenter, WorkNormalUtils and
 * CompanyParameterUtils, and leaves the constructor-supplied dependencies alone. injectMembers
 * resolves both providers and passes the values to static setters, which
 * WorkCirclePublishPresenter_Factory also calls right after construction.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only providers, so one injector can serve any number of presenters.
 */
public final class WorkCirclePublishPresenter_MembersInjector implements MembersInjector<WorkCirclePublishPresenter> {
  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WorkCirclePublishPresenter_MembersInjector(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<WorkCirclePublishPresenter> create(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WorkCirclePublishPresenter_MembersInjector(mWorkNormalUtilsProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Sets WorkNormalUtils before CompanyParameterUtils; calling it again replaces both with fresh
   * provider values.
   */
  @Override
  public void injectMembers(WorkCirclePublishPresenter instance) {
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Assigns without a null check, so a null value is stored as it is.
   */
  public static void injectMWorkNormalUtils(WorkCirclePublishPresenter instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }

  public static void injectMCompanyParameterUtils(WorkCirclePublishPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
