/*
 * Fills LogoSettingActivity's injected fields from Dagger Providers. create and the constructor
 * only store ten providers, and nothing is resolved until injectMembers runs. injectMembers first
 * fills the FrameActivity base fields through FrameActivity_MembersInjector and then the
 * activity's own fields through the static inject methods. PrefManager and CompanyParameterUtils
 * are each requested twice, once for the base fields and once for the activity's fields.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.StartPageSettingPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The activity's fields must stay non-private and in this package, because the static inject
 * methods below assign them directly.
 */
public final class LogoSettingActivity_MembersInjector implements MembersInjector<LogoSettingActivity> {
  /**
   * Holding Providers instead of instances defers creation to injection time and lets each
   * binding's scope decide whether get() returns a new object.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<StartPageSettingPresenter> startPageSettingPresenterProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  public LogoSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<StartPageSettingPresenter> startPageSettingPresenterProvider,
      Provider<ImageManager> mImageManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.startPageSettingPresenterProvider = startPageSettingPresenterProvider;
    this.mImageManagerProvider = mImageManagerProvider;
  }

  /**
   * The static factory passes the same ten providers straight to the constructor; their order must
   * match the constructor's parameter list.
   */
  public static MembersInjector<LogoSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<StartPageSettingPresenter> startPageSettingPresenterProvider,
      Provider<ImageManager> mImageManagerProvider) {
    return new LogoSettingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, startPageSettingPresenterProvider, mImageManagerProvider);
  }

  @Override
  public void injectMembers(LogoSettingActivity instance) {
    // Base-class members are injected first, so FrameActivity's dependencies are in place before
    // the subclass fields are set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on the activity's own fields are set, so the presenter is available to uploadImage
    // after injection.
    injectStartPageSettingPresenter(instance, startPageSettingPresenterProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    // These two get() calls are separate from the base-class ones above, so whether the activity
    // field and the base field share one object depends on the binding's scope.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Each static setter assigns a single field with no checks, so it can be called on its own, for
   * example to place a test double.
   */
  public static void injectStartPageSettingPresenter(LogoSettingActivity instance,
      StartPageSettingPresenter startPageSettingPresenter) {
    instance.startPageSettingPresenter = startPageSettingPresenter;
  }

  public static void injectMImageManager(LogoSettingActivity instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMPrefManager(LogoSettingActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMCompanyParameterUtils(LogoSettingActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
