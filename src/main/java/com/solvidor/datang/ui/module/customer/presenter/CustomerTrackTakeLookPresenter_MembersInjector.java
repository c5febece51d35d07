/*
 * Sets ExamineSelectUtils on an existing CustomerTrackTakeLookPresenter, the one dependency that
 * is not passed through its constructor. injectMembers takes a value from the provider and hands
 * it to the static helper, which assigns the package-private field directly because both classes
 * share a package.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.ui.module.common.ExamineSelectUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTrackTakeLookPresenter_MembersInjector implements MembersInjector<CustomerTrackTakeLookPresenter> {
  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  public CustomerTrackTakeLookPresenter_MembersInjector(
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  public static MembersInjector<CustomerTrackTakeLookPresenter> create(
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    return new CustomerTrackTakeLookPresenter_MembersInjector(mExamineSelectUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerTrackTakeLookPresenter instance) {
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
  }

  /**
   * Also called by the presenter factory right after construction.
   */
  public static void injectMExamineSelectUtils(CustomerTrackTakeLookPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }
}
