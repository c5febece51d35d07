/*
 * Fills a HouseEntrustBookActivity's injected fields from ten Dagger providers. The constructor or
 * the static create stores the providers. Nothing is resolved until injectMembers runs. It then
 * calls get() on each provider in turn. Eight of those values belong to fields declared on the
 * base frame activity and are handed to FrameActivity_MembersInjector's static helpers. This class
 * sets the remaining two presenter fields itself. Whether repeated injections share an instance
 * depends on each provider's scoping, not on this class.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.presenter.HouseEntrustBookPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseEntrustBookActivity_MembersInjector implements MembersInjector<HouseEntrustBookActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseEntrustBookPresenter> presenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  /**
   * Stores the providers in parameter order without checking them, so a null provider only fails
   * later, when injectMembers calls get() on it.
   */
  public HouseEntrustBookActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseEntrustBookPresenter> presenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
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
  }

  /**
   * Arguments are passed positionally to the constructor, so their order must match it exactly.
   * The two fragment-injector providers differ only in their Fragment type argument: the
   * support-library Fragment versus android.app.Fragment.
   */
  public static MembersInjector<HouseEntrustBookActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseEntrustBookPresenter> presenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new HouseEntrustBookActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, cameraPresenterProvider);
  }

  @Override
  public void injectMembers(HouseEntrustBookActivity instance) {
    // Inherited members are set first, through the base activity's own static helpers, before this
    // activity's two presenter fields below. The subclass fields are therefore assigned only after
    // everything the base class holds is already in place.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each get() happens at injection time, so a presenter whose own dependencies cannot be
    // satisfied fails here, after the inherited fields have already been written.
    injectPresenter(instance, presenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to be visible from this package. Being
   * static, it can set the field on any instance without a constructed injector. A null argument
   * is stored as is.
   */
  public static void injectPresenter(HouseEntrustBookActivity instance,
      HouseEntrustBookPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter, for cameraPresenter, with no null check.
   */
  public static void injectCameraPresenter(HouseEntrustBookActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
