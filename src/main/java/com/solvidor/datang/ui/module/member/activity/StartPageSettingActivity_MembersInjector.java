/*
 * Fills the injected fields of a StartPageSettingActivity from Dagger providers. The first eight
 * providers feed fields declared on FrameActivity, through FrameActivity_MembersInjector's static
 * helpers. The last four calls set the activity's own presenter, image manager, preference manager
 * and company parameter utilities. The PrefManager and CompanyParameterUtils providers are each
 * read twice, once for the FrameActivity field and once for the field of the same name on this
 * activity. Unless those bindings are scoped, the two reads may give different instances.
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
 * Keeps one provider per dependency. No provider is asked for a value until injectMembers runs, so
 * building the injector creates no dependencies.
 */
public final class StartPageSettingActivity_MembersInjector implements MembersInjector<StartPageSettingActivity> {
  /**
   * Dispatcher for support-library fragments. The provider below serves framework android.app
   * fragments.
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

  /**
   * Only stores the providers and calls get() on none of them.
   */
  public StartPageSettingActivity_MembersInjector(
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
   * Static factory taking the same ten providers in the same order as the constructor, so callers
   * must keep that order.
   */
  public static MembersInjector<StartPageSettingActivity> create(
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
    return new StartPageSettingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, startPageSettingPresenterProvider, mImageManagerProvider);
  }

  /**
   * Fills the superclass fields first and then this activity's own fields. Each call gets a fresh
   * value from its provider.
   */
  @Override
  public void injectMembers(StartPageSettingActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectStartPageSettingPresenter(instance, startPageSettingPresenterProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    // This second get() on mPrefManagerProvider fills the activity's own mPrefManager, which is
    // separate from the FrameActivity field set above. The same applies to the next line.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * These static setters write package-private fields of the activity, which is why this class
   * sits in the activity's package.
   */
  public static void injectStartPageSettingPresenter(StartPageSettingActivity instance,
      StartPageSettingPresenter startPageSettingPresenter) {
    instance.startPageSettingPresenter = startPageSettingPresenter;
  }

  public static void injectMImageManager(StartPageSettingActivity instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMPrefManager(StartPageSettingActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMCompanyParameterUtils(StartPageSettingActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
