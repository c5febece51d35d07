/*
 * Dagger members injector that fills IMTeamSettingActivity's @Inject fields. It keeps one Provider
 * per dependency and calls get() only when injectMembers runs, so nothing is resolved when the
 * injector is built. Base FrameActivity fields are set first through
 * FrameActivity_MembersInjector, then the activity's presenter, camera presenter, member adapter
 * and both ImageManager fields. The static inject methods write the fields directly, which
 * compiles because those fields are not private and this class is in the activity's package.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.im.adapter.IMSettingMemberAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMTeamSettingPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IMTeamSettingActivity_MembersInjector implements MembersInjector<IMTeamSettingActivity> {
  /**
   * This Fragment is the support-library class from the import; the next field spells out
   * android.app.Fragment because both share the simple name.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IMTeamSettingPresenter> presenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<IMSettingMemberAdapter> memberAdapterProvider;

  /**
   * One provider serves both ImageManager fields. injectMembers calls get() once per field, so
   * whether the two fields hold the same object depends on how ImageManager is bound.
   */
  private final Provider<ImageManager> imageManagerAndMImageManagerProvider;

  /**
   * Only stores the providers; each get() waits until injectMembers.
   */
  public IMTeamSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMTeamSettingPresenter> presenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<IMSettingMemberAdapter> memberAdapterProvider,
      Provider<ImageManager> imageManagerAndMImageManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.memberAdapterProvider = memberAdapterProvider;
    this.imageManagerAndMImageManagerProvider = imageManagerAndMImageManagerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<IMTeamSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMTeamSettingPresenter> presenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<IMSettingMemberAdapter> memberAdapterProvider,
      Provider<ImageManager> imageManagerAndMImageManagerProvider) {
    return new IMTeamSettingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, cameraPresenterProvider, memberAdapterProvider, imageManagerAndMImageManagerProvider);
  }

  @Override
  public void injectMembers(IMTeamSettingActivity instance) {
    // Base-class fields are filled through the base injector's static methods before any field
    // declared on IMTeamSettingActivity.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each get() runs at this point, so a provider that creates a new object per call gives this
    // activity its own presenter and adapter.
    injectPresenter(instance, presenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectMemberAdapter(instance, memberAdapterProvider.get());
    // Second and third get() calls on the same provider, one for each ImageManager field.
    injectImageManager(instance, imageManagerAndMImageManagerProvider.get());
    injectMImageManager(instance, imageManagerAndMImageManagerProvider.get());
  }

  /**
   * Plain field assignment; the activity's presenter field must stay non-private for this to
   * compile.
   */
  public static void injectPresenter(IMTeamSettingActivity instance,
      IMTeamSettingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCameraPresenter(IMTeamSettingActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectMemberAdapter(IMTeamSettingActivity instance,
      IMSettingMemberAdapter memberAdapter) {
    instance.memberAdapter = memberAdapter;
  }

  public static void injectImageManager(IMTeamSettingActivity instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectMImageManager(IMTeamSettingActivity instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }
}
