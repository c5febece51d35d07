/*
 * Fills a LiveCourseListFragment's injected fields from three providers. The child-fragment
 * injector is set through FrameFragment_MembersInjector, then the presenter, then the list
 * adapter. create wraps the providers in a new injector. Each injectMembers call fetches one value
 * from every provider. The static inject methods assign a field directly, so a caller can set it
 * without a provider.
 */
package com.solvidor.datang.ui.module.live.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.live.adapter.LiveCourseListAdapter;
import com.solvidor.datang.ui.module.live.presenter.LiveCourseListFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveCourseListFragment_MembersInjector implements MembersInjector<LiveCourseListFragment> {
  /**
   * Providers are only stored here; no value is fetched until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LiveCourseListFragmentPresenter> mPresenterProvider;

  private final Provider<LiveCourseListAdapter> mListAdapterProvider;

  public LiveCourseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LiveCourseListFragmentPresenter> mPresenterProvider,
      Provider<LiveCourseListAdapter> mListAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mListAdapterProvider = mListAdapterProvider;
  }

  public static MembersInjector<LiveCourseListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LiveCourseListFragmentPresenter> mPresenterProvider,
      Provider<LiveCourseListAdapter> mListAdapterProvider) {
    return new LiveCourseListFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mListAdapterProvider);
  }

  @Override
  public void injectMembers(LiveCourseListFragment instance) {
    // The inherited child-fragment injector field is set first, before the fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMListAdapter(instance, mListAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectMPresenter(LiveCourseListFragment instance,
      LiveCourseListFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMListAdapter(LiveCourseListFragment instance,
      LiveCourseListAdapter mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }
}
