/*
 * Fills the injectable fields of a CustomerFileFragment from three providers. The child-fragment
 * injector declared in the FrameFragment base is set through FrameFragment_MembersInjector, and
 * the camera and file presenters are assigned directly. The static inject methods let a caller set
 * one field without building a whole injector.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerFileFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerFileFragment_MembersInjector implements MembersInjector<CustomerFileFragment> {
  /**
   * Supplies the injector that the base FrameFragment uses for child fragments; injectMembers
   * hands this field to the base-class injector rather than assigning it here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<CustomerFileFragmentPresenter> mFilePresenterProvider;

  public CustomerFileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<CustomerFileFragmentPresenter> mFilePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mFilePresenterProvider = mFilePresenterProvider;
  }

  /**
   * Equivalent to calling the constructor. It stores the three providers and calls none of them
   * until injectMembers runs.
   */
  public static MembersInjector<CustomerFileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<CustomerFileFragmentPresenter> mFilePresenterProvider) {
    return new CustomerFileFragment_MembersInjector(childFragmentInjectorProvider, mCameraPresenterProvider, mFilePresenterProvider);
  }

  @Override
  public void injectMembers(CustomerFileFragment instance) {
    // The base-class field is set first, then the subclass fields. Each call to injectMembers runs
    // get() once on every provider, so whether instances are shared depends on how each provider
    // is bound.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    injectMFilePresenter(instance, mFilePresenterProvider.get());
  }

  /**
   * This is a direct field assignment, so mCameraPresenter must not be private in the fragment and
   * this class must stay in the fragment's package.
   */
  public static void injectMCameraPresenter(CustomerFileFragment instance, CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMFilePresenter(CustomerFileFragment instance,
      CustomerFileFragmentPresenter mFilePresenter) {
    instance.mFilePresenter = mFilePresenter;
  }
}
