/*
 * Fills the injected fields of the file fragment from Dagger providers. Each injectMembers call
 * asks every provider for a value, sets the base fragment's child injector first, then the camera
 * presenter and the file presenter. The static inject methods write the fields directly, so those
 * fields cannot be private.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.workbench.presenter.CompactCustomerFileFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactCustomerFileFragment_MembersInjector implements MembersInjector<CompactCustomerFileFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<CompactCustomerFileFragmentPresenter> mFilePresenterProvider;

  /**
   * Keeps only the providers; nothing is resolved until injectMembers runs.
   */
  public CompactCustomerFileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<CompactCustomerFileFragmentPresenter> mFilePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mFilePresenterProvider = mFilePresenterProvider;
  }

  public static MembersInjector<CompactCustomerFileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<CompactCustomerFileFragmentPresenter> mFilePresenterProvider) {
    return new CompactCustomerFileFragment_MembersInjector(childFragmentInjectorProvider, mCameraPresenterProvider, mFilePresenterProvider);
  }

  @Override
  public void injectMembers(CompactCustomerFileFragment instance) {
    // The base-class field is filled before this class's own fields, following the class
    // hierarchy.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    injectMFilePresenter(instance, mFilePresenterProvider.get());
  }

  public static void injectMCameraPresenter(CompactCustomerFileFragment instance,
      CameraPresenter mCameraPresenter) {
    // Direct field assignment with no null check; whatever the provider returned is stored as is.
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMFilePresenter(CompactCustomerFileFragment instance,
      CompactCustomerFileFragmentPresenter mFilePresenter) {
    instance.mFilePresenter = mFilePresenter;
  }
}
