/*
 * Injects the dependencies of CommonApproveDetailActivity for Dagger through its MembersInjector
 * interface. It holds one Provider for each injected field, covering the eight fields that
 * FrameActivity declares and the four declared by this activity. injectMembers calls get() on each
 * provider and assigns the base-class fields first, through FrameActivity_MembersInjector; then it
 * assigns the album adapter, the file adapter, the camera presenter and the approve presenter. The
 * static inject methods write the activity's fields directly, which keeps those fields
 * non-private.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.taskreview.adapter.CommonApproveDetailAlbumAdapter;
import com.solvidor.datang.ui.module.taskreview.adapter.CommonApproveDetailFileAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.CommonApproveDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonApproveDetailActivity_MembersInjector implements MembersInjector<CommonApproveDetailActivity> {
  /**
   * Each Provider is asked for a value on every injectMembers call; what it returns, whether a
   * shared or a new instance, depends on how it is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonApproveDetailAlbumAdapter> albumAdapterProvider;

  private final Provider<CommonApproveDetailFileAdapter> fileAdapterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<CommonApproveDetailPresenter> presenterProvider;

  /**
   * Stores the twelve providers in the same order as the parameters; create and injectMembers
   * depend on that positional order.
   */
  public CommonApproveDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonApproveDetailAlbumAdapter> albumAdapterProvider,
      Provider<CommonApproveDetailFileAdapter> fileAdapterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<CommonApproveDetailPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.albumAdapterProvider = albumAdapterProvider;
    this.fileAdapterProvider = fileAdapterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, so the arguments line up
   * position by position.
   */
  public static MembersInjector<CommonApproveDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonApproveDetailAlbumAdapter> albumAdapterProvider,
      Provider<CommonApproveDetailFileAdapter> fileAdapterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<CommonApproveDetailPresenter> presenterProvider) {
    return new CommonApproveDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, albumAdapterProvider, fileAdapterProvider, cameraPresenterProvider, presenterProvider);
  }

  /**
   * Base-class fields are filled first, so FrameActivity members are set before the fields of this
   * activity.
   */
  @Override
  public void injectMembers(CommonApproveDetailActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The adapters and presenters are assigned into the activity's fields, which initView later
    // uses to wire the lists.
    injectAlbumAdapter(instance, albumAdapterProvider.get());
    injectFileAdapter(instance, fileAdapterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write; the activity field must stay visible within the package for this
   * assignment to compile.
   */
  public static void injectAlbumAdapter(CommonApproveDetailActivity instance,
      CommonApproveDetailAlbumAdapter albumAdapter) {
    instance.albumAdapter = albumAdapter;
  }

  public static void injectFileAdapter(CommonApproveDetailActivity instance,
      CommonApproveDetailFileAdapter fileAdapter) {
    instance.fileAdapter = fileAdapter;
  }

  public static void injectCameraPresenter(CommonApproveDetailActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  /**
   * Sets the presenter that the activity's click, result and permission handlers call.
   */
  public static void injectPresenter(CommonApproveDetailActivity instance,
      CommonApproveDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
