/*
 * Writes the presenter's mTrackDicModelDao field after construction. It does this either from a
 * stored provider through injectMembers, or directly through the static helper that the
 * presenter's factory also calls.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.dao.TrackDicModelDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivityPresenter_MembersInjector implements MembersInjector<TaskDetailActivityPresenter> {
  private final Provider<TrackDicModelDao> mTrackDicModelDaoProvider;

  public TaskDetailActivityPresenter_MembersInjector(
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider) {
    this.mTrackDicModelDaoProvider = mTrackDicModelDaoProvider;
  }

  public static MembersInjector<TaskDetailActivityPresenter> create(
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider) {
    return new TaskDetailActivityPresenter_MembersInjector(mTrackDicModelDaoProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivityPresenter instance) {
    // The provider is read again on every injectMembers call.
    injectMTrackDicModelDao(instance, mTrackDicModelDaoProvider.get());
  }

  public static void injectMTrackDicModelDao(TaskDetailActivityPresenter instance,
      TrackDicModelDao mTrackDicModelDao) {
    // This is a plain field assignment, so the field must be reachable from this package.
    instance.mTrackDicModelDao = mTrackDicModelDao;
  }
}
