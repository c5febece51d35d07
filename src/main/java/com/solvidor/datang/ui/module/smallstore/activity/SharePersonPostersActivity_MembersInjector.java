/*
 * Fills the injected fields of a SharePersonPostersActivity from ten Providers. The constructor or
 * create stores the providers, and nothing is resolved until injectMembers runs. injectMembers
 * calls get() on each provider once per call and assigns the result. The first eight values go
 * through FrameActivity_MembersInjector's static setters for fields the activity inherits. The
 * last two go through this class's own static setters. Whether an activity receives a shared or a
 * new object depends on each Provider's own scoping, not on this class.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.smallstore.presenter.SharePersonPostersPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SharePersonPostersActivity_MembersInjector implements MembersInjector<SharePersonPostersActivity> {
  /**
   * Two fragment-injector providers are kept apart because one is typed for the support-library
   * Fragment and the other for the platform android.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  /**
   * The presenter provider is resolved like the others, so each injectMembers call gets whatever
   * this provider returns at that moment.
   */
  private final Provider<SharePersonPostersPresenter> mSharePersonPostersPresenterProvider;

  /**
   * Only stores the providers and calls no get(), so building this injector creates none of the
   * dependencies.
   */
  public SharePersonPostersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider,
      Provider<SharePersonPostersPresenter> mSharePersonPostersPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
    this.mSharePersonPostersPresenterProvider = mSharePersonPostersPresenterProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor; it adds no
   * checks or caching.
   */
  public static MembersInjector<SharePersonPostersActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider,
      Provider<SharePersonPostersPresenter> mSharePersonPostersPresenterProvider) {
    return new SharePersonPostersActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mWebUrlUtilsProvider, mSharePersonPostersPresenterProvider);
  }

  @Override
  public void injectMembers(SharePersonPostersActivity instance) {
    // Inherited members are set first, in the same order as the constructor parameters. The two
    // fields specific to SharePersonPostersActivity are set only after all eight base-class
    // fields. This is a single pass with no rollback: if a provider throws partway, the fields
    // assigned before it stay set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // These two setters belong to this class rather than FrameActivity_MembersInjector because
    // they write fields of SharePersonPostersActivity itself.
    injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
    injectMSharePersonPostersPresenter(instance, mSharePersonPostersPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider leaves the field null.
   * It writes the field directly, so the field must be visible from this package.
   */
  public static void injectMWebUrlUtils(SharePersonPostersActivity instance,
      WebUrlUtils mWebUrlUtils) {
    instance.mWebUrlUtils = mWebUrlUtils;
  }

  /**
   * Same direct assignment as injectMWebUrlUtils; calling it again simply replaces the presenter
   * reference.
   */
  public static void injectMSharePersonPostersPresenter(SharePersonPostersActivity instance,
      SharePersonPostersPresenter mSharePersonPostersPresenter) {
    instance.mSharePersonPostersPresenter = mSharePersonPostersPresenter;
  }
}
