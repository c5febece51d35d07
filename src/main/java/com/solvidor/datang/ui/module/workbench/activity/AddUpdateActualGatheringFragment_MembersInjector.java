/*
 * Fills an AddUpdateActualGatheringFragment's injected fields from three providers. injectMembers
 * first sets the child fragment injector through FrameFragment's own injector, then sets the
 * gathering presenter, then the camera presenter. Each call takes a value from each provider's
 * get. Whether that is a new or shared instance depends on how each provider is bound.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.workbench.presenter.AddUpdateActualGatheringFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds the providers only, and takes a value from them each time a fragment is injected.
 */
public final class AddUpdateActualGatheringFragment_MembersInjector implements MembersInjector<AddUpdateActualGatheringFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AddUpdateActualGatheringFragmentPresenter> mGatheringPresenterProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  public AddUpdateActualGatheringFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddUpdateActualGatheringFragmentPresenter> mGatheringPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mGatheringPresenterProvider = mGatheringPresenterProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
  }

  public static MembersInjector<AddUpdateActualGatheringFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddUpdateActualGatheringFragmentPresenter> mGatheringPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider) {
    return new AddUpdateActualGatheringFragment_MembersInjector(childFragmentInjectorProvider, mGatheringPresenterProvider, mCameraPresenterProvider);
  }

  @Override
  public void injectMembers(AddUpdateActualGatheringFragment instance) {
    // The parent class field is set first, then the fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMGatheringPresenter(instance, mGatheringPresenterProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
  }

  /**
   * These static setters write the fields directly, which is why the fragment's injected fields
   * must not be private.
   */
  public static void injectMGatheringPresenter(AddUpdateActualGatheringFragment instance,
      AddUpdateActualGatheringFragmentPresenter mGatheringPresenter) {
    instance.mGatheringPresenter = mGatheringPresenter;
  }

  public static void injectMCameraPresenter(AddUpdateActualGatheringFragment instance,
      CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }
}
