/*
 * Fills TaskRemindListFragment's injected fields from Dagger providers. injectMembers first sets
 * the base class's child fragment injector through FrameFragment_MembersInjector, then sets the
 * adapter, the presenter and the task repository, in that order. Each provider's get() is called
 * once per injected instance, so sharing between fragments depends on how each provider is scoped.
 */
package com.solvidor.datang.ui.module.taskreview.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.taskreview.adapter.TaskRemindListAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskRemindListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskRemindListFragment_MembersInjector implements MembersInjector<TaskRemindListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TaskRemindListAdapter> mAdapterProvider;

  private final Provider<TaskRemindListPresenter> taskRemindListPresenterProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  /**
   * The four providers are stored as given, and nothing is fetched until injectMembers runs.
   */
  public TaskRemindListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TaskRemindListAdapter> mAdapterProvider,
      Provider<TaskRemindListPresenter> taskRemindListPresenterProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.taskRemindListPresenterProvider = taskRemindListPresenterProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  /**
   * Static factory that takes the same four providers as the constructor.
   */
  public static MembersInjector<TaskRemindListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TaskRemindListAdapter> mAdapterProvider,
      Provider<TaskRemindListPresenter> taskRemindListPresenterProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskRemindListFragment_MembersInjector(childFragmentInjectorProvider, mAdapterProvider, taskRemindListPresenterProvider, taskRepositoryProvider);
  }

  @Override
  public void injectMembers(TaskRemindListFragment instance) {
    // The base-class field is set first, so the superclass part is filled before this fragment's
    // own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectTaskRemindListPresenter(instance, taskRemindListPresenterProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, which is why this class must
   * stay in the fragment's package.
   */
  public static void injectMAdapter(TaskRemindListFragment instance,
      TaskRemindListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectTaskRemindListPresenter(TaskRemindListFragment instance,
      TaskRemindListPresenter taskRemindListPresenter) {
    instance.taskRemindListPresenter = taskRemindListPresenter;
  }

  /**
   * Sets the repository field alone, the last step of injectMembers.
   */
  public static void injectTaskRepository(TaskRemindListFragment instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
