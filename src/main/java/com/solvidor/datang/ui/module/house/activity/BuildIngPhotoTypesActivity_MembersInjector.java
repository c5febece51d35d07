/*
 * Fills the injectable fields of BuildIngPhotoTypesActivity from eleven Providers. Eight of them
 * feed FrameActivity_MembersInjector's static setters for the base-class fields. The building
 * presenter, camera presenter and adapter are then assigned directly to the activity's
 * package-private fields, which works only because this class is in the same package. The
 * providers are stored at construction and are not called until injectMembers runs.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.adapter.BuildingPhotoTypesAdapter;
import com.solvidor.datang.ui.module.house.presenter.BuildingPhotoTypesPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildIngPhotoTypesActivity_MembersInjector implements MembersInjector<BuildIngPhotoTypesActivity> {
  /**
   * Two separate providers exist because the support-library Fragment and android.app.Fragment are
   * distinct types with their own dispatching injectors.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<BuildingPhotoTypesPresenter> buildingPhotoTypesPresenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<BuildingPhotoTypesAdapter> buildingPhotoTypesAdapterProvider;

  /**
   * Only stores the providers. No dependency is created until injectMembers runs.
   */
  public BuildIngPhotoTypesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingPhotoTypesPresenter> buildingPhotoTypesPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<BuildingPhotoTypesAdapter> buildingPhotoTypesAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.buildingPhotoTypesPresenterProvider = buildingPhotoTypesPresenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.buildingPhotoTypesAdapterProvider = buildingPhotoTypesAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<BuildIngPhotoTypesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingPhotoTypesPresenter> buildingPhotoTypesPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<BuildingPhotoTypesAdapter> buildingPhotoTypesAdapterProvider) {
    return new BuildIngPhotoTypesActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, buildingPhotoTypesPresenterProvider, cameraPresenterProvider, buildingPhotoTypesAdapterProvider);
  }

  /**
   * Base-class fields are set before the activity's own fields. Each call invokes get() again, so
   * whether the activity shares an object or gets a fresh one depends on the provider's scope. All
   * fields are set before onCreate uses cameraPresenter and the adapter.
   */
  @Override
  public void injectMembers(BuildIngPhotoTypesActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectBuildingPhotoTypesPresenter(instance, buildingPhotoTypesPresenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectBuildingPhotoTypesAdapter(instance, buildingPhotoTypesAdapterProvider.get());
  }

  /**
   * Static so a single field can be set without building the whole injector.
   */
  public static void injectBuildingPhotoTypesPresenter(BuildIngPhotoTypesActivity instance,
      BuildingPhotoTypesPresenter buildingPhotoTypesPresenter) {
    instance.buildingPhotoTypesPresenter = buildingPhotoTypesPresenter;
  }

  public static void injectCameraPresenter(BuildIngPhotoTypesActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectBuildingPhotoTypesAdapter(BuildIngPhotoTypesActivity instance,
      BuildingPhotoTypesAdapter buildingPhotoTypesAdapter) {
    instance.buildingPhotoTypesAdapter = buildingPhotoTypesAdapter;
  }
}
