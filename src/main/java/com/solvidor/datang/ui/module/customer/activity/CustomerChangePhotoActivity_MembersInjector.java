/*
 * Fills the injected fields of CustomerChangePhotoActivity from eleven providers. create and the
 * constructor only store those providers, and nothing is resolved until injectMembers runs.
 * injectMembers calls get() on each provider once per injection. It first sets the eight members
 * owned by FrameActivity through FrameActivity_MembersInjector, then the two presenters and the
 * image manager through the static helpers below. Those helpers assign fields directly, so each
 * one can also set a single member on its own.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerChangePhotoPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerChangePhotoActivity_MembersInjector implements MembersInjector<CustomerChangePhotoActivity> {
  /**
   * Two fragment injectors, one for support-library fragments and one for framework
   * android.app.Fragment, which is why the second type is fully qualified.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * These six providers supply members that belong to FrameActivity, not to this activity.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Providers for the three members declared on CustomerChangePhotoActivity itself.
   */
  private final Provider<CustomerChangePhotoPresenter> photoPresenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  /**
   * No provider is called here, so building the injector resolves nothing in the object graph.
   */
  public CustomerChangePhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerChangePhotoPresenter> photoPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<ImageManager> mImageManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.photoPresenterProvider = photoPresenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.mImageManagerProvider = mImageManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<CustomerChangePhotoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerChangePhotoPresenter> photoPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<ImageManager> mImageManagerProvider) {
    return new CustomerChangePhotoActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, photoPresenterProvider, cameraPresenterProvider, mImageManagerProvider);
  }

  /**
   * Whether get() returns a fresh or a shared instance depends on each provider's scope;
   * base-class members are set before the activity's own fields.
   */
  @Override
  public void injectMembers(CustomerChangePhotoActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // onCreate dereferences cameraPresenter, photoPresenter and mImageManager, so these three must
    // be set before the activity's onCreate runs.
    injectPhotoPresenter(instance, photoPresenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectPhotoPresenter(CustomerChangePhotoActivity instance,
      CustomerChangePhotoPresenter photoPresenter) {
    instance.photoPresenter = photoPresenter;
  }

  public static void injectCameraPresenter(CustomerChangePhotoActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectMImageManager(CustomerChangePhotoActivity instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }
}
