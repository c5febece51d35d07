/*
 * Fills the injectable fields of EnsureConfimBookActivity from Dagger providers. The constructor
 * and create only store one provider per dependency, and nothing is resolved until injectMembers
 * runs. injectMembers first fills the fields inherited from FrameActivity through
 * FrameActivity_MembersInjector, then the activity's own presenter, shareUtils and mWebUrlUtil.
 * Each field gets its own get() call, so whether two fields share an instance depends on how the
 * binding is scoped.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.customer.presenter.EnsureConfimBookPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only providers and no per-activity state, so one instance can inject any number of
 * activities.
 */
public final class EnsureConfimBookActivity_MembersInjector implements MembersInjector<EnsureConfimBookActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Serves two fields: the inherited mShareUtils and the activity's shareUtils. get() is called
   * once for each, so the two fields hold the same object only if the binding returns the same
   * instance every time.
   */
  private final Provider<ShareUtils> mShareUtilsAndShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<EnsureConfimBookPresenter> presenterProvider;

  private final Provider<WebUrlUtils> mWebUrlUtilProvider;

  public EnsureConfimBookActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EnsureConfimBookPresenter> presenterProvider,
      Provider<WebUrlUtils> mWebUrlUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsAndShareUtilsProvider = mShareUtilsAndShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.mWebUrlUtilProvider = mWebUrlUtilProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<EnsureConfimBookActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EnsureConfimBookPresenter> presenterProvider,
      Provider<WebUrlUtils> mWebUrlUtilProvider) {
    return new EnsureConfimBookActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsAndShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, mWebUrlUtilProvider);
  }

  /**
   * Until this runs, presenter, shareUtils and mWebUrlUtil are null, so it must come before any
   * activity callback that uses them. Inherited fields are set first, then the activity's own
   * fields.
   */
  @Override
  public void injectMembers(EnsureConfimBookActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    injectMWebUrlUtil(instance, mWebUrlUtilProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, which is why this class sits
   * in the activity's package. Each one can also be called alone to set a single field.
   */
  public static void injectPresenter(EnsureConfimBookActivity instance,
      EnsureConfimBookPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareUtils(EnsureConfimBookActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMWebUrlUtil(EnsureConfimBookActivity instance, WebUrlUtils mWebUrlUtil) {
    instance.mWebUrlUtil = mWebUrlUtil;
  }
}
