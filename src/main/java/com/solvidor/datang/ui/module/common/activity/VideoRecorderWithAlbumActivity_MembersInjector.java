/*
 * Sets an activity's injected fields from stored providers. Eight of them belong to the
 * FrameActivity base and are set through FrameActivity_MembersInjector's static setters; the
 * presenter is then written straight into the activity. Providers are only stored at construction
 * and are called fresh on every injectMembers call, so whether instances are shared depends on how
 * each provider is bound.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.VideoRecorderWithAlbumPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoRecorderWithAlbumActivity_MembersInjector implements MembersInjector<VideoRecorderWithAlbumActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<MemberRepository> mMemberRepositoryProvider;
  private final Provider<CommonRepository> mCommonRepositoryProvider;
  private final Provider<PrefManager> mPrefManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<ShareUtils> mShareUtilsProvider;
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
  private final Provider<VideoRecorderWithAlbumPresenter> mPresenterProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers.
   */
  public VideoRecorderWithAlbumActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<VideoRecorderWithAlbumPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory taking the same nine providers, in the same order as the constructor.
   */
  public static MembersInjector<VideoRecorderWithAlbumActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<VideoRecorderWithAlbumPresenter> mPresenterProvider) {
    return new VideoRecorderWithAlbumActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoRecorderWithAlbumActivity instance) {
    // Base-class fields go first, then the presenter; each get() may or may not return a shared
    // instance, depending on its binding.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the presenter can be set on its own; it writes the package-private field directly,
   * which needs this class to sit in the same package.
   */
  public static void injectMPresenter(VideoRecorderWithAlbumActivity instance,
      VideoRecorderWithAlbumPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
