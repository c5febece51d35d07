/*
 * Fills a `NewPerformanceFragment`'s injected fields from four providers. `injectMembers` first
 * sets the child fragment injector through the base fragment's injector, then the presenter, the
 * adapter and the image manager. The static `inject…` methods each assign one field directly,
 * which only works because those fields are not private and this class shares the fragment's
 * package. Each provider's `get()` runs once per `injectMembers` call.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.NewPerformanceAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.NewPerformanceFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewPerformanceFragment_MembersInjector implements MembersInjector<NewPerformanceFragment> {
  /**
   * Supplies the `DispatchingAndroidInjector` that `FrameFragment_MembersInjector` assigns to the
   * base fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<NewPerformanceFragmentPresenter> mPresenterProvider;
  private final Provider<NewPerformanceAdapter> mNewPerformanceAdapterProvider;
  private final Provider<ImageManager> mImageManagerProvider;

  /**
   * Only stores the providers; no instance is obtained until `injectMembers` runs.
   */
  public NewPerformanceFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NewPerformanceFragmentPresenter> mPresenterProvider, Provider<NewPerformanceAdapter> mNewPerformanceAdapterProvider, Provider<ImageManager> mImageManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNewPerformanceAdapterProvider = mNewPerformanceAdapterProvider;
    this.mImageManagerProvider = mImageManagerProvider;
  }

  public static MembersInjector<NewPerformanceFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NewPerformanceFragmentPresenter> mPresenterProvider, Provider<NewPerformanceAdapter> mNewPerformanceAdapterProvider, Provider<ImageManager> mImageManagerProvider) {
    return new NewPerformanceFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mNewPerformanceAdapterProvider, mImageManagerProvider);
  }

  @Override
  public void injectMembers(NewPerformanceFragment instance) {
    // Base-class fields are filled before this fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNewPerformanceAdapter(instance, mNewPerformanceAdapterProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
  }

  public static void injectMPresenter(NewPerformanceFragment instance,
      NewPerformanceFragmentPresenter mPresenter) {
    // Overwrites any earlier value in the field.
    instance.mPresenter = mPresenter;
  }

  public static void injectMNewPerformanceAdapter(NewPerformanceFragment instance,
      NewPerformanceAdapter mNewPerformanceAdapter) {
    instance.mNewPerformanceAdapter = mNewPerformanceAdapter;
  }

  public static void injectMImageManager(NewPerformanceFragment instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }
}
