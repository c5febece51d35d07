/*
 * Injects a VideoPlayActivity from nine Dagger providers. The constructor and create only keep the
 * providers, and nothing is fetched until injectMembers runs. injectMembers takes one value from
 * each provider and first fills the eight base FrameActivity fields through
 * FrameActivity_MembersInjector's static setters. Last, it sets the activity's presenter with its
 * own setter. This gives onCreate and the presenter the dependencies they need once injection has
 * happened.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.VideoPlayPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  /**
   * Provider for the dispatching injector of support-library fragments. The next field covers
   * framework android.app fragments, fully qualified because the simple name Fragment refers to
   * the support class here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only dependency specific to VideoPlayActivity. The other eight providers serve fields that
   * FrameActivity declares.
   */
  private final Provider<VideoPlayPresenter> videoPlayPresenterProvider;

  /**
   * Keeps references only and calls no get(), so building the injector costs nothing until it is
   * used. The parameter order mirrors create.
   */
  public VideoPlayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VideoPlayPresenter> videoPlayPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.videoPlayPresenterProvider = videoPlayPresenterProvider;
  }

  /**
   * Static factory that returns a new injector wrapping exactly the nine providers given, in
   * constructor order. All nine provider types differ, so a misordered call does not compile.
   */
  public static MembersInjector<VideoPlayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VideoPlayPresenter> videoPlayPresenterProvider) {
    return new VideoPlayActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        videoPlayPresenterProvider);
  }

  /**
   * Each call fetches a fresh value from every provider exactly once. Whether repeated injections
   * share objects depends on the bindings behind the providers. The presenter is assigned only
   * after all FrameActivity fields.
   */
  @Override
  public void injectMembers(VideoPlayActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    injectVideoPlayPresenter(instance, videoPlayPresenterProvider.get());
  }

  /**
   * Writes straight into the package-visible field, so videoPlayPresenter must not be made private
   * in VideoPlayActivity. It performs no null check, and whatever the provider returned is stored
   * unchanged.
   */
  public static void injectVideoPlayPresenter(VideoPlayActivity instance,
      VideoPlayPresenter videoPlayPresenter) {
    instance.videoPlayPresenter = videoPlayPresenter;
  }
}
