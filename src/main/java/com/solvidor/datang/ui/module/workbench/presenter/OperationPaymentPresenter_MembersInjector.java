/*
 * Sets the two @Inject fields of OperationPaymentPresenter, mExamineSelectUtils and
 * mNormalOrgUtils, from Providers. The static inject methods write the package-private fields
 * directly; that works because this class is in the same package, and
 * OperationPaymentPresenter_Factory calls them right after construction.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationPaymentPresenter_MembersInjector implements MembersInjector<OperationPaymentPresenter> {
  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public OperationPaymentPresenter_MembersInjector(
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<OperationPaymentPresenter> create(
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new OperationPaymentPresenter_MembersInjector(
        mExamineSelectUtilsProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(OperationPaymentPresenter instance) {
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Plain field assignment; any value passed in, null included, is stored as given.
   */
  public static void injectMExamineSelectUtils(OperationPaymentPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  public static void injectMNormalOrgUtils(OperationPaymentPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
