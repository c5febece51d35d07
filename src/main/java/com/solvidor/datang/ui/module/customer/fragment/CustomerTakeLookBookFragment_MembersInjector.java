/*
 * Fills the injectable fields of a CustomerTakeLookBookFragment, implementing Dagger's
 * MembersInjector. One Provider is held per dependency. injectMembers asks each provider for a
 * value and writes it into the fragment. The base class's child-fragment injector goes first,
 * through FrameFragment_MembersInjector, then the photo adapter, the two presenters and the
 * parameter utility. The static inject methods write the fields directly, so those fields must be
 * visible from this package, and they can also be called one at a time.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTakeLookBookPresenter;
import com.solvidor.datang.ui.module.house.adapter.TrackUploadPhotoAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerTakeLookBookFragment_MembersInjector implements MembersInjector<CustomerTakeLookBookFragment> {
  /**
   * Feeds the base fragment's child-fragment injector field. Every provider here is read only
   * inside injectMembers, so the binding's scope decides whether two fragments share an instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TrackUploadPhotoAdapter> mTrackUploadPhotoAdapterProvider;

  private final Provider<CustomerTakeLookBookPresenter> mCustomerTakeLookBookPresenterProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is built until injectMembers
   * runs.
   */
  public CustomerTakeLookBookFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrackUploadPhotoAdapter> mTrackUploadPhotoAdapterProvider, Provider<CustomerTakeLookBookPresenter> mCustomerTakeLookBookPresenterProvider, Provider<CameraPresenter> mCameraPresenterProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTrackUploadPhotoAdapterProvider = mTrackUploadPhotoAdapterProvider;
    this.mCustomerTakeLookBookPresenterProvider = mCustomerTakeLookBookPresenterProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. The five Provider types all
   * differ, so a mixed-up order fails to compile rather than swapping fields.
   */
  public static MembersInjector<CustomerTakeLookBookFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrackUploadPhotoAdapter> mTrackUploadPhotoAdapterProvider, Provider<CustomerTakeLookBookPresenter> mCustomerTakeLookBookPresenterProvider, Provider<CameraPresenter> mCameraPresenterProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new CustomerTakeLookBookFragment_MembersInjector(
        childFragmentInjectorProvider, mTrackUploadPhotoAdapterProvider,mCustomerTakeLookBookPresenterProvider, mCameraPresenterProvider,mCompanyParameterUtilsProvider);
  }

  /**
   * Calls get() on each provider exactly once per call, so injecting the same fragment twice
   * replaces every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(CustomerTakeLookBookFragment instance) {
    // The field declared on the base fragment is set by that class's own injector, so this class
    // never touches it directly.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMTrackUploadPhotoAdapter(instance, mTrackUploadPhotoAdapterProvider.get());
    injectMCustomerTakeLookBookPresenter(instance,mCustomerTakeLookBookPresenterProvider.get());
    injectMCameraPresenter(instance,mCameraPresenterProvider.get());
    injectMCompanyParameterUtils(instance,mCompanyParameterUtilsProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null leaves the fragment's adapter field null.
   */
  public static void injectMTrackUploadPhotoAdapter(
      CustomerTakeLookBookFragment instance, TrackUploadPhotoAdapter mTrackUploadPhotoAdapter) {
    instance.mTrackUploadPhotoAdapter = mTrackUploadPhotoAdapter;
  }

  public static void injectMCustomerTakeLookBookPresenter(
          CustomerTakeLookBookFragment instance, CustomerTakeLookBookPresenter mCustomerTakeLookBookPresenter) {
    instance.mCustomerTakeLookBookPresenter = mCustomerTakeLookBookPresenter;
  }

  public static void injectMCameraPresenter(
          CustomerTakeLookBookFragment instance, CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMCompanyParameterUtils(
          CustomerTakeLookBookFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
