/*
 * Fills SearchFragment's injected fields from Dagger providers. injectMembers first sets the base
 * class's child fragment injector through FrameBottomSheetFragment_MembersInjector, then sets the
 * adapter, then the presenter. Each provider's get() is called once per injected instance, so
 * whether two fragments share an adapter or presenter depends on how those providers are scoped.
 */
package com.solvidor.datang.ui.module.taskreview.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.taskreview.adapter.TaskListAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.SearchTaskReviewListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TaskListAdapter> mAdapterProvider;

  private final Provider<SearchTaskReviewListPresenter> searchTaskReviewListPresenterProvider;

  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TaskListAdapter> mAdapterProvider,
      Provider<SearchTaskReviewListPresenter> searchTaskReviewListPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.searchTaskReviewListPresenterProvider = searchTaskReviewListPresenterProvider;
  }

  /**
   * Static factory that takes the same three providers as the constructor.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TaskListAdapter> mAdapterProvider,
      Provider<SearchTaskReviewListPresenter> searchTaskReviewListPresenterProvider) {
    return new SearchFragment_MembersInjector(childFragmentInjectorProvider, mAdapterProvider, searchTaskReviewListPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The base-class field is set first, so the superclass part is filled before this fragment's
    // own fields.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectSearchTaskReviewListPresenter(instance, searchTaskReviewListPresenterProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, which is why this class must
   * stay in the fragment's package.
   */
  public static void injectMAdapter(SearchFragment instance, TaskListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectSearchTaskReviewListPresenter(SearchFragment instance,
      SearchTaskReviewListPresenter searchTaskReviewListPresenter) {
    instance.searchTaskReviewListPresenter = searchTaskReviewListPresenter;
  }
}
