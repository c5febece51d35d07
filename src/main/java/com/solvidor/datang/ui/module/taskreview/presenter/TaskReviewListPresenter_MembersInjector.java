/*
 * Sets the NormalOrgUtils field on an existing TaskReviewListPresenter. injectMembers fetches a
 * value from the provider on each call and hands it to the static injectMNormalOrgUtils, which the
 * factory also calls directly.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskReviewListPresenter_MembersInjector implements MembersInjector<TaskReviewListPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public TaskReviewListPresenter_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<TaskReviewListPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new TaskReviewListPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(TaskReviewListPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(
      TaskReviewListPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    // Writes the field directly, so mNormalOrgUtils must stay non-private and visible within this
    // package.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
