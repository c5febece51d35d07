/*
 * Fills the fragment's injected fields from Dagger providers: first the child fragment injector
 * declared by FrameFragment, then the two presenters. Each injectMembers call asks every provider
 * for an instance, and the static helpers write the package-private fields directly, which is why
 * those fields are not private.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.workbench.presenter.CompactHouseFilePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactHouseFileFragment_MembersInjector
    implements MembersInjector<CompactHouseFileFragment> {
  /**
   * Supplies the injector used by child fragments. It is written through
   * FrameFragment_MembersInjector because the field is declared there.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<CompactHouseFilePresenter> mFilePresenterProvider;

  public CompactHouseFileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<CompactHouseFilePresenter> mFilePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mFilePresenterProvider = mFilePresenterProvider;
  }

  /**
   * Static factory that matches the constructor, used where a MembersInjector is needed.
   */
  public static MembersInjector<CompactHouseFileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<CompactHouseFilePresenter> mFilePresenterProvider) {
    return new CompactHouseFileFragment_MembersInjector(
        childFragmentInjectorProvider, mCameraPresenterProvider, mFilePresenterProvider);
  }

  @Override
  public void injectMembers(CompactHouseFileFragment instance) {
    // The base-class member is injected first, so FrameFragment state is set before this class's
    // presenters are assigned.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    injectMFilePresenter(instance, mFilePresenterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever the provider returns is stored as
   * is.
   */
  public static void injectMCameraPresenter(
      CompactHouseFileFragment instance, CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMFilePresenter(
      CompactHouseFileFragment instance,
      CompactHouseFilePresenter mFilePresenter) {
    instance.mFilePresenter = mFilePresenter;
  }
}
