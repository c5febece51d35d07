/*
 * Sets the package-visible mExamineSelectUtils field on an existing HouseEvaluatePresenter.
 * injectMembers takes the value from the held provider, and the static injectMExamineSelectUtils
 * takes a given value; the factory calls the static form right after construction.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.ui.module.common.ExamineSelectUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseEvaluatePresenter_MembersInjector implements MembersInjector<HouseEvaluatePresenter> {
  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  public HouseEvaluatePresenter_MembersInjector(
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  public static MembersInjector<HouseEvaluatePresenter> create(
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    return new HouseEvaluatePresenter_MembersInjector(mExamineSelectUtilsProvider);
  }

  @Override
  public void injectMembers(HouseEvaluatePresenter instance) {
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectMExamineSelectUtils(HouseEvaluatePresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }
}
