/*
 * Fills a TrackEntrustEditFragment's injectable fields from a fixed set of Providers, one per
 * field. injectMembers first sets the base-class child fragment injector through
 * FrameFragment_MembersInjector, then calls get() once on each remaining Provider and passes the
 * result to a matching static setter. Each static setter writes one field directly and can also be
 * called on its own. Whether get() returns a new or shared object depends on how each Provider is
 * scoped, not on this class.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.adapter.TrackEntrustModeAdapter;
import com.solvidor.datang.ui.module.house.adapter.TrackEntrustUploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.adapter.TrackTagsAdapter;
import com.solvidor.datang.ui.module.house.adapter.TrackUploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.presenter.TrackEntrustPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrackEntrustEditFragment_MembersInjector implements MembersInjector<TrackEntrustEditFragment> {
  /**
   * Supplies the dispatching injector for the fragment's child fragments, typed on
   * android.app.Fragment; it goes to the base-class injector rather than to a setter in this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TrackEntrustModeAdapter> mTrackEntrustModeAdapterProvider;

  private final Provider<TrackUploadPhotoAdapter> mTrackUploadPhotoAdapterProvider;

  private final Provider<TrackTagsAdapter> mTrackTagsAdapterProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<TrackEntrustPresenter> mTrackEntrustPresenterProvider;

  /**
   * Field mPropertyAdapter is typed as TrackEntrustUploadPhotoAdapter, a different type from the
   * TrackUploadPhotoAdapter supplied by the provider above.
   */
  private final Provider<TrackEntrustUploadPhotoAdapter> mPropertyAdapterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public TrackEntrustEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrackEntrustModeAdapter> mTrackEntrustModeAdapterProvider,
      Provider<TrackUploadPhotoAdapter> mTrackUploadPhotoAdapterProvider,
      Provider<TrackTagsAdapter> mTrackTagsAdapterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<TrackEntrustPresenter> mTrackEntrustPresenterProvider,
      Provider<TrackEntrustUploadPhotoAdapter> mPropertyAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTrackEntrustModeAdapterProvider = mTrackEntrustModeAdapterProvider;
    this.mTrackUploadPhotoAdapterProvider = mTrackUploadPhotoAdapterProvider;
    this.mTrackTagsAdapterProvider = mTrackTagsAdapterProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mTrackEntrustPresenterProvider = mTrackEntrustPresenterProvider;
    this.mPropertyAdapterProvider = mPropertyAdapterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor; the argument order must match the
   * constructor's, since several parameters share the Provider type and only position tells them
   * apart.
   */
  public static MembersInjector<TrackEntrustEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TrackEntrustModeAdapter> mTrackEntrustModeAdapterProvider,
      Provider<TrackUploadPhotoAdapter> mTrackUploadPhotoAdapterProvider,
      Provider<TrackTagsAdapter> mTrackTagsAdapterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<TrackEntrustPresenter> mTrackEntrustPresenterProvider,
      Provider<TrackEntrustUploadPhotoAdapter> mPropertyAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new TrackEntrustEditFragment_MembersInjector(childFragmentInjectorProvider, mTrackEntrustModeAdapterProvider, mTrackUploadPhotoAdapterProvider, mTrackTagsAdapterProvider, mCameraPresenterProvider, mTrackEntrustPresenterProvider, mPropertyAdapterProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Base-class injection runs first, then the fields follow in the order their providers are
   * declared; each call to injectMembers asks every provider again.
   */
  @Override
  public void injectMembers(TrackEntrustEditFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMTrackEntrustModeAdapter(instance, mTrackEntrustModeAdapterProvider.get());
    injectMTrackUploadPhotoAdapter(instance, mTrackUploadPhotoAdapterProvider.get());
    injectMTrackTagsAdapter(instance, mTrackTagsAdapterProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    injectMTrackEntrustPresenter(instance, mTrackEntrustPresenterProvider.get());
    injectMPropertyAdapter(instance, mPropertyAdapterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * These setters assign fields directly, so the fragment's fields must be visible from this
   * package; making one private stops this class from compiling.
   */
  public static void injectMTrackEntrustModeAdapter(TrackEntrustEditFragment instance,
                                                    TrackEntrustModeAdapter mTrackEntrustModeAdapter) {
    instance.mTrackEntrustModeAdapter = mTrackEntrustModeAdapter;
  }

  public static void injectMTrackUploadPhotoAdapter(TrackEntrustEditFragment instance,
                                                    TrackUploadPhotoAdapter mTrackUploadPhotoAdapter) {
    instance.mTrackUploadPhotoAdapter = mTrackUploadPhotoAdapter;
  }

  public static void injectMTrackTagsAdapter(TrackEntrustEditFragment instance,
                                             TrackTagsAdapter mTrackTagsAdapter) {
    instance.mTrackTagsAdapter = mTrackTagsAdapter;
  }

  public static void injectMCameraPresenter(TrackEntrustEditFragment instance,
                                            CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMTrackEntrustPresenter(TrackEntrustEditFragment instance,
                                                  TrackEntrustPresenter mTrackEntrustPresenter) {
    instance.mTrackEntrustPresenter = mTrackEntrustPresenter;
  }

  public static void injectMPropertyAdapter(TrackEntrustEditFragment instance,
                                            TrackEntrustUploadPhotoAdapter mPropertyAdapter) {
    instance.mPropertyAdapter = mPropertyAdapter;
  }

  public static void injectMCompanyParameterUtils(TrackEntrustEditFragment instance,
                                                  CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
