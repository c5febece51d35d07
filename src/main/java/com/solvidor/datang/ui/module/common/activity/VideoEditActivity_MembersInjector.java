/*
 * Fills the injected fields of a VideoEditActivity from ten Dagger providers, one provider per
 * field. The constructor and the static create factory only store the providers, and nothing is
 * fetched from them until injectMembers runs. injectMembers then pulls one value from each
 * provider and sets the eight fields that FrameActivity declares, using
 * FrameActivity_MembersInjector's static setters. Only after that does it set the activity's own
 * presenter and thumbnail adapter, so the base-class fields are filled before the subclass fields.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.adapter.VideoThumbAdapter;
import com.solvidor.datang.ui.module.common.presenter.VideoEditPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoEditActivity_MembersInjector implements MembersInjector<VideoEditActivity> {
  /**
   * The two fragment-injector providers differ only in their Fragment type: the first uses the
   * imported support-library Fragment, the second the framework android.app.Fragment. The second
   * is written fully qualified because the simple name is already taken by the import.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<VideoEditPresenter> mPresenterProvider;

  private final Provider<VideoThumbAdapter> mVideoThumbAdapterProvider;

  /**
   * Only stores the providers and calls none of them. The parameter order must match the argument
   * order in create, which passes the providers through by position.
   */
  public VideoEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VideoEditPresenter> mPresenterProvider,
      Provider<VideoThumbAdapter> mVideoThumbAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mVideoThumbAdapterProvider = mVideoThumbAdapterProvider;
  }

  /**
   * Static factory that returns a new injector over the same ten providers, passed in the
   * constructor's parameter order. Each provider type is distinct, so a swapped argument fails to
   * compile instead of wiring the wrong value.
   */
  public static MembersInjector<VideoEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VideoEditPresenter> mPresenterProvider,
      Provider<VideoThumbAdapter> mVideoThumbAdapterProvider) {
    return new VideoEditActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mPresenterProvider,
        mVideoThumbAdapterProvider);
  }

  /**
   * Calls get() on each provider exactly once per injection. Whether two injected activities
   * receive the same object therefore depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(VideoEditActivity instance) {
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
    // The subclass fields are set last, after every FrameActivity field is already in place.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMVideoThumbAdapter(instance, mVideoThumbAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter cannot be private in VideoEditActivity. Any value is
   * stored as given, including null.
   */
  public static void injectMPresenter(VideoEditActivity instance, VideoEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct assignment as injectMPresenter, for the adapter field. It is public static so
   * other injection code can set this one field without building an injector.
   */
  public static void injectMVideoThumbAdapter(VideoEditActivity instance,
      VideoThumbAdapter mVideoThumbAdapter) {
    instance.mVideoThumbAdapter = mVideoThumbAdapter;
  }
}
