/*
 * Fills the dependency fields of a KanFangVrWebActivity from ten providers, as a Dagger
 * MembersInjector. injectMembers first sets the eight fields handled by the frame activity's
 * injector through FrameActivity_MembersInjector. It then sets this activity's presenter, web URL
 * helper, preference manager and Gson through the four static setters at the end. The preference
 * manager and Gson providers are each read twice, once for each level. Whether both levels receive
 * the same object therefore depends on how those providers are scoped.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.KanFangVrWebPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps only final provider references, so the same injector can inject many activity instances.
 */
public final class KanFangVrWebActivity_MembersInjector implements MembersInjector<KanFangVrWebActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * These two providers are the ones beyond the eight shared with the frame level; they feed the
   * activity's presenter and its web URL helper.
   */
  private final Provider<KanFangVrWebPresenter> presenterProvider;

  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  /**
   * Stores all ten providers without calling any of them.
   */
  public KanFangVrWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<KanFangVrWebPresenter> presenterProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as the MembersInjector
   * interface; its argument order matches the constructor's.
   */
  public static MembersInjector<KanFangVrWebActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<KanFangVrWebPresenter> presenterProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
    return new KanFangVrWebActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider,
        mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider,
        presenterProvider, mWebUrlUtilsProvider);
  }

  @Override
  public void injectMembers(KanFangVrWebActivity instance) {
    // The frame-level fields are set first, using the same eight providers and in the same order
    // as the other activity injectors in this package.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here the fields are written by this class's own setters, which assign the instance
    // fields directly. Those fields must therefore be visible from this package.
    injectPresenter(instance, presenterProvider.get());
    injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
    // This is the second get() on the preference manager and Gson providers during one injection.
    // An unscoped provider may return a different object than the one the frame level received
    // just above.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null simply leaves the field null. The
   * method is public and static, so one field can be set without building an injector.
   */
  public static void injectPresenter(KanFangVrWebActivity instance,
      KanFangVrWebPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMWebUrlUtils(KanFangVrWebActivity instance, WebUrlUtils mWebUrlUtils) {
    instance.mWebUrlUtils = mWebUrlUtils;
  }

  /**
   * Sets the activity's own preference manager field, separate from the frame-level setter of the
   * same name on FrameActivity_MembersInjector.
   */
  public static void injectMPrefManager(KanFangVrWebActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMGson(KanFangVrWebActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
