/*
 * Fills the fragment's injected fields from providers. The base class's child fragment injector is
 * filled first, then the camera presenter, then the file presenter. Each injectMembers call asks
 * every provider for a value once.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.presenter.HouseFilePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseFileFragment_MembersInjector implements MembersInjector<HouseFileFragment> {
  /**
   * Supplies the injector handed to FrameFragment through its own members injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<HouseFilePresenter> mFilePresenterProvider;

  public HouseFileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<HouseFilePresenter> mFilePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mFilePresenterProvider = mFilePresenterProvider;
  }

  public static MembersInjector<HouseFileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<HouseFilePresenter> mFilePresenterProvider) {
    return new HouseFileFragment_MembersInjector(childFragmentInjectorProvider, mCameraPresenterProvider, mFilePresenterProvider);
  }

  @Override
  public void injectMembers(HouseFileFragment instance) {
    // The superclass field is filled first, through FrameFragment's injector, before the fields
    // declared on this fragment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    injectMFilePresenter(instance, mFilePresenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's injected fields cannot be private.
   */
  public static void injectMCameraPresenter(HouseFileFragment instance, CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMFilePresenter(HouseFileFragment instance, HouseFilePresenter mFilePresenter) {
    instance.mFilePresenter = mFilePresenter;
  }
}
