/*
 * Dagger members injector that fills a TaskReviewListFragment's injected fields from three
 * providers. injectMembers first sets the child fragment injector through
 * FrameFragment_MembersInjector, then the adapter, then the presenter. Each provider is asked once
 * per injectMembers call. The static inject methods write a field directly and can be used without
 * an instance of this class.
 */
package com.solvidor.datang.ui.module.taskreview.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.taskreview.adapter.TaskListAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskReviewListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskReviewListFragment_MembersInjector implements MembersInjector<TaskReviewListFragment> {
  /**
   * Supplies the value handed to FrameFragment_MembersInjector for the superclass field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TaskListAdapter> mAdapterProvider;

  private final Provider<TaskReviewListPresenter> taskReviewListPresenterProvider;

  public TaskReviewListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<TaskListAdapter> mAdapterProvider, 
      Provider<TaskReviewListPresenter> taskReviewListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;

    this.mAdapterProvider = mAdapterProvider;

    this.taskReviewListPresenterProvider = taskReviewListPresenterProvider;

  }

  /**
   * Same as the constructor, but returns the instance typed as the MembersInjector interface.
   */
  public static MembersInjector<TaskReviewListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<TaskListAdapter> mAdapterProvider, 
      Provider<TaskReviewListPresenter> taskReviewListPresenterProvider) {

    return new TaskReviewListFragment_MembersInjector(
          childFragmentInjectorProvider,
          mAdapterProvider,
          taskReviewListPresenterProvider);
  }

  @Override
  public void injectMembers(TaskReviewListFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());

    injectMAdapter(instance, mAdapterProvider.get());
    injectTaskReviewListPresenter(instance, taskReviewListPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be non-private in TaskReviewListFragment.
   */
  public static void injectMAdapter(TaskReviewListFragment instance, TaskListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectTaskReviewListPresenter(TaskReviewListFragment instance, TaskReviewListPresenter taskReviewListPresenter) {
    instance.taskReviewListPresenter = taskReviewListPresenter;
  }
}
