/*
 * Fills the dependency fields of a HouseAlbumFragment from eleven Providers held by one Dagger
 * MembersInjector. The constructor or create stores the providers once. Each injectMembers call
 * then asks every provider for one value and passes it to a matching static setter, starting with
 * the child-fragment injector, which is set through FrameFragment_MembersInjector. The static
 * setters write straight into the fragment's fields, so those fields cannot be private and must be
 * reachable from this package. Nothing is cached here, so whether two injections share an instance
 * depends only on the providers passed in.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadIndoorAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadOutUnitAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadPanoramaAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadUnitAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadVideoAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseAlbumFragmentPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseAlbumFragment_MembersInjector implements MembersInjector<HouseAlbumFragment> {
  /**
   * Supplies the DispatchingAndroidInjector for framework (android.app) fragments; it is the only
   * value here not written by one of this class's own setters.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<HouseAlbumFragmentPresenter> houseAlbumPresenterProvider;

  private final Provider<HouseUploadVideoAdapter> mHouseUploadVideoAdapterProvider;

  private final Provider<HouseUploadPanoramaAdapter> mHouseUploadPanoramaAdapterProvider;

  private final Provider<HouseUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider;

  private final Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseUploadOutUnitAdapter> mHouseUploadOutUnitAdapterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public HouseAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseAlbumFragmentPresenter> houseAlbumPresenterProvider,
      Provider<HouseUploadVideoAdapter> mHouseUploadVideoAdapterProvider,
      Provider<HouseUploadPanoramaAdapter> mHouseUploadPanoramaAdapterProvider,
      Provider<HouseUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider,
      Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseUploadOutUnitAdapter> mHouseUploadOutUnitAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.houseAlbumPresenterProvider = houseAlbumPresenterProvider;
    this.mHouseUploadVideoAdapterProvider = mHouseUploadVideoAdapterProvider;
    this.mHouseUploadPanoramaAdapterProvider = mHouseUploadPanoramaAdapterProvider;
    this.mHouseUploadIndoorAdapterProvider = mHouseUploadIndoorAdapterProvider;
    this.mHouseUploadUnitAdapterProvider = mHouseUploadUnitAdapterProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mHouseUploadOutUnitAdapterProvider = mHouseUploadOutUnitAdapterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Passes the providers unchanged to the constructor; because every parameter has a distinct
   * type, a wrong argument order fails to compile instead of wiring the wrong field.
   */
  public static MembersInjector<HouseAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseAlbumFragmentPresenter> houseAlbumPresenterProvider,
      Provider<HouseUploadVideoAdapter> mHouseUploadVideoAdapterProvider,
      Provider<HouseUploadPanoramaAdapter> mHouseUploadPanoramaAdapterProvider,
      Provider<HouseUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider,
      Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseUploadOutUnitAdapter> mHouseUploadOutUnitAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HouseAlbumFragment_MembersInjector(childFragmentInjectorProvider, cameraPresenterProvider, houseAlbumPresenterProvider, mHouseUploadVideoAdapterProvider, mHouseUploadPanoramaAdapterProvider, mHouseUploadIndoorAdapterProvider, mHouseUploadUnitAdapterProvider, commonRepositoryProvider, mPrefManagerProvider, mHouseUploadOutUnitAdapterProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(HouseAlbumFragment instance) {
    // The child-fragment injector is set first, through the frame-level injector's static method,
    // so it fills the field that method handles rather than one of the setters below.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The other ten fields are set in declaration order, with one provider.get() per field on each
    // call; if a provider throws, the fields after it stay unset for this instance.
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectHouseAlbumPresenter(instance, houseAlbumPresenterProvider.get());
    injectMHouseUploadVideoAdapter(instance, mHouseUploadVideoAdapterProvider.get());
    injectMHouseUploadPanoramaAdapter(instance, mHouseUploadPanoramaAdapterProvider.get());
    injectMHouseUploadIndoorAdapter(instance, mHouseUploadIndoorAdapterProvider.get());
    injectMHouseUploadUnitAdapter(instance, mHouseUploadUnitAdapterProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMHouseUploadOutUnitAdapter(instance, mHouseUploadOutUnitAdapterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check, so a provider that returns null
   * leaves that field null; being public and static, a setter can fill a single field without
   * building the whole injector.
   */
  public static void injectCameraPresenter(HouseAlbumFragment instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectHouseAlbumPresenter(HouseAlbumFragment instance,
      HouseAlbumFragmentPresenter houseAlbumPresenter) {
    instance.houseAlbumPresenter = houseAlbumPresenter;
  }

  public static void injectMHouseUploadVideoAdapter(HouseAlbumFragment instance,
      HouseUploadVideoAdapter mHouseUploadVideoAdapter) {
    instance.mHouseUploadVideoAdapter = mHouseUploadVideoAdapter;
  }

  public static void injectMHouseUploadPanoramaAdapter(HouseAlbumFragment instance,
      HouseUploadPanoramaAdapter mHouseUploadPanoramaAdapter) {
    instance.mHouseUploadPanoramaAdapter = mHouseUploadPanoramaAdapter;
  }

  public static void injectMHouseUploadIndoorAdapter(HouseAlbumFragment instance,
      HouseUploadIndoorAdapter mHouseUploadIndoorAdapter) {
    instance.mHouseUploadIndoorAdapter = mHouseUploadIndoorAdapter;
  }

  public static void injectMHouseUploadUnitAdapter(HouseAlbumFragment instance,
      HouseUploadUnitAdapter mHouseUploadUnitAdapter) {
    instance.mHouseUploadUnitAdapter = mHouseUploadUnitAdapter;
  }

  public static void injectCommonRepository(HouseAlbumFragment instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMPrefManager(HouseAlbumFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMHouseUploadOutUnitAdapter(HouseAlbumFragment instance,
      HouseUploadOutUnitAdapter mHouseUploadOutUnitAdapter) {
    instance.mHouseUploadOutUnitAdapter = mHouseUploadOutUnitAdapter;
  }

  /**
   * Last of the eleven writes; adding a dependency takes a field, a constructor and create
   * parameter in the same position, a line in injectMembers and a setter like this one.
   */
  public static void injectMCompanyParameterUtils(HouseAlbumFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
