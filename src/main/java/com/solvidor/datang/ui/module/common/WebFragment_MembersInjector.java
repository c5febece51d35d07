/*
 * Fills the dependency fields of a WebFragment from twenty javax.inject Providers through Dagger's
 * MembersInjector contract. The constructor and the create factory only store the providers, and
 * nothing is resolved until injectMembers runs. injectMembers then calls get() on each provider in
 * a fixed order and hands each result to a matching static setter. The first dependency, the child
 * fragment injector, is passed to FrameFragment_MembersInjector instead of a setter here. The
 * other nineteen are written straight into WebFragment fields, and the public static setters also
 * let any single field be assigned without building this injector.
 */
package com.solvidor.datang.ui.module.common;

import android.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.WebCommonPresenter;
import com.solvidor.datang.ui.module.common.presenter.WebEntrustBookPresenter;
import com.solvidor.datang.ui.module.common.presenter.WebFDDPresenter;
import com.solvidor.datang.ui.module.common.presenter.WebHomeBannerSharePresenter;
import com.solvidor.datang.ui.module.common.presenter.WebHouseBookSharePresenter;
import com.solvidor.datang.ui.module.common.presenter.WebPosterSharePresenter;
import com.solvidor.datang.ui.module.common.presenter.WebPresenter;
import com.solvidor.datang.ui.module.common.presenter.WebShareBusinessPresenter;
import com.solvidor.datang.ui.module.common.presenter.WebTrainVoucherPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.JSNativeMethods;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;
import com.solvidor.datang.utils.WechatMinUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  /**
   * Read only by the FrameFragment_MembersInjector call in injectMembers, unlike the other
   * providers, which each feed exactly one setter below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Every provider field is final and is read only inside injectMembers. Each injection asks the
   * provider again, so whether the fragment gets a shared or a fresh object depends on how that
   * provider is bound, not on this class.
   */
  private final Provider<WebPresenter> mPresenterProvider;

  private final Provider<WebPosterSharePresenter> webPosterSharePresenterProvider;

  private final Provider<WebHouseBookSharePresenter> webHouseBookSharePresenterProvider;

  private final Provider<WebHomeBannerSharePresenter> mWebHomeBannerSharePresenterProvider;

  private final Provider<WebEntrustBookPresenter> mWebEntrustBookPresenterProvider;

  private final Provider<BasePayPresenter> mBasePayPresenterProvider;

  private final Provider<WebTrainVoucherPresenter> mWebTrainVoucherPresenterProvider;

  private final Provider<WebShareBusinessPresenter> mWebShareBusinessPresenterProvider;

  private final Provider<WebFDDPresenter> mWebFDDPresenterProvider;

  private final Provider<WebCommonPresenter> mWebCommonPresenterProvider;

  private final Provider<JSNativeMethods> jsNativeMethodsProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  private final Provider<FaceDiscernHelper> mFaceDiscernHelperProvider;

  private final Provider<WechatMinUtils> wechatMinUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without calling get(), so no dependency is built at construction time. No
   * argument is checked: a null provider is accepted here and only throws NullPointerException
   * later, when injectMembers calls get() on it.
   */
  public WebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WebPresenter> mPresenterProvider,
      Provider<WebPosterSharePresenter> webPosterSharePresenterProvider,
      Provider<WebHouseBookSharePresenter> webHouseBookSharePresenterProvider,
      Provider<WebHomeBannerSharePresenter> mWebHomeBannerSharePresenterProvider,
      Provider<WebEntrustBookPresenter> mWebEntrustBookPresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider,
      Provider<WebTrainVoucherPresenter> mWebTrainVoucherPresenterProvider,
      Provider<WebShareBusinessPresenter> mWebShareBusinessPresenterProvider,
      Provider<WebFDDPresenter> mWebFDDPresenterProvider,
      Provider<WebCommonPresenter> mWebCommonPresenterProvider,
      Provider<JSNativeMethods> jsNativeMethodsProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<ImageManager> mImageManagerProvider, Provider<WebUrlUtils> mWebUrlUtilsProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<WechatMinUtils> wechatMinUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider,
      Provider<Gson> gsonProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.webPosterSharePresenterProvider = webPosterSharePresenterProvider;
    this.webHouseBookSharePresenterProvider = webHouseBookSharePresenterProvider;
    this.mWebHomeBannerSharePresenterProvider = mWebHomeBannerSharePresenterProvider;
    this.mWebEntrustBookPresenterProvider = mWebEntrustBookPresenterProvider;
    this.mBasePayPresenterProvider = mBasePayPresenterProvider;
    this.mWebTrainVoucherPresenterProvider = mWebTrainVoucherPresenterProvider;
    this.mWebShareBusinessPresenterProvider = mWebShareBusinessPresenterProvider;
    this.mWebFDDPresenterProvider = mWebFDDPresenterProvider;
    this.mWebCommonPresenterProvider = mWebCommonPresenterProvider;
    this.jsNativeMethodsProvider = jsNativeMethodsProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
    this.mFaceDiscernHelperProvider = mFaceDiscernHelperProvider;
    this.wechatMinUtilsProvider = wechatMinUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHostSelectionInterceptorProvider = mHostSelectionInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Behaves exactly like the constructor but returns the result as a MembersInjector. Every
   * Provider parameter has a different type argument, so passing two of them in swapped positions
   * fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<WebFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WebPresenter> mPresenterProvider,
      Provider<WebPosterSharePresenter> webPosterSharePresenterProvider,
      Provider<WebHouseBookSharePresenter> webHouseBookSharePresenterProvider,
      Provider<WebHomeBannerSharePresenter> mWebHomeBannerSharePresenterProvider,
      Provider<WebEntrustBookPresenter> mWebEntrustBookPresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider,
      Provider<WebTrainVoucherPresenter> mWebTrainVoucherPresenterProvider,
      Provider<WebShareBusinessPresenter> mWebShareBusinessPresenterProvider,
      Provider<WebFDDPresenter> mWebFDDPresenterProvider,
      Provider<WebCommonPresenter> mWebCommonPresenterProvider,
      Provider<JSNativeMethods> jsNativeMethodsProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<ImageManager> mImageManagerProvider, Provider<WebUrlUtils> mWebUrlUtilsProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<WechatMinUtils> wechatMinUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider,
      Provider<Gson> gsonProvider) {
    return new WebFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, webPosterSharePresenterProvider, webHouseBookSharePresenterProvider, mWebHomeBannerSharePresenterProvider, mWebEntrustBookPresenterProvider, mBasePayPresenterProvider, mWebTrainVoucherPresenterProvider, mWebShareBusinessPresenterProvider, mWebFDDPresenterProvider, mWebCommonPresenterProvider, jsNativeMethodsProvider, shareUtilsProvider, mImageManagerProvider, mWebUrlUtilsProvider, mFaceDiscernHelperProvider, wechatMinUtilsProvider, mCompanyParameterUtilsProvider, mHostSelectionInterceptorProvider, gsonProvider);
  }

  /**
   * Resolves and assigns in declaration order: the child fragment injector first, then the
   * presenters, then the helpers, and Gson last. If any get() throws, the exception propagates and
   * every field after it keeps its previous value, so a half-injected fragment is possible. For
   * example, if mWebUrlUtilsProvider throws, the presenters, jsNativeMethods, shareUtils and
   * mImageManager are already set, while mWebUrlUtils through gson are not.
   */
  @Override
  public void injectMembers(WebFragment instance) {
    // This field is filled through FrameFragment_MembersInjector rather than a setter in this
    // class, so this class never names the field it sets.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectWebPosterSharePresenter(instance, webPosterSharePresenterProvider.get());
    injectWebHouseBookSharePresenter(instance, webHouseBookSharePresenterProvider.get());
    injectMWebHomeBannerSharePresenter(instance, mWebHomeBannerSharePresenterProvider.get());
    injectMWebEntrustBookPresenter(instance, mWebEntrustBookPresenterProvider.get());
    injectMBasePayPresenter(instance, mBasePayPresenterProvider.get());
    injectMWebTrainVoucherPresenter(instance, mWebTrainVoucherPresenterProvider.get());
    injectMWebShareBusinessPresenter(instance, mWebShareBusinessPresenterProvider.get());
    injectMWebFDDPresenter(instance, mWebFDDPresenterProvider.get());
    injectMWebCommonPresenter(instance, mWebCommonPresenterProvider.get());
    injectJsNativeMethods(instance, jsNativeMethodsProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
    injectMFaceDiscernHelper(instance, mFaceDiscernHelperProvider.get());
    injectWechatMinUtils(instance, wechatMinUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMHostSelectionInterceptor(instance, mHostSelectionInterceptorProvider.get());
    // Calling injectMembers again on the same fragment repeats all twenty get() calls and
    // overwrites every field.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static setter writes a field directly. That compiles only because WebFragment is in this
   * package and the field is not private, so making any of these fields private breaks this class.
   * A null argument is stored as is, and a null instance throws NullPointerException.
   */
  public static void injectMPresenter(WebFragment instance, WebPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Like every setter here, this replaces whatever object the fragment already held; nothing in
   * this class detaches or releases the earlier one.
   */
  public static void injectWebPosterSharePresenter(WebFragment instance,
      WebPosterSharePresenter webPosterSharePresenter) {
    instance.webPosterSharePresenter = webPosterSharePresenter;
  }

  public static void injectWebHouseBookSharePresenter(WebFragment instance,
      WebHouseBookSharePresenter webHouseBookSharePresenter) {
    instance.webHouseBookSharePresenter = webHouseBookSharePresenter;
  }

  public static void injectMWebHomeBannerSharePresenter(WebFragment instance,
      WebHomeBannerSharePresenter mWebHomeBannerSharePresenter) {
    instance.mWebHomeBannerSharePresenter = mWebHomeBannerSharePresenter;
  }

  public static void injectMWebEntrustBookPresenter(WebFragment instance,
      WebEntrustBookPresenter mWebEntrustBookPresenter) {
    instance.mWebEntrustBookPresenter = mWebEntrustBookPresenter;
  }

  public static void injectMBasePayPresenter(WebFragment instance,
      BasePayPresenter mBasePayPresenter) {
    instance.mBasePayPresenter = mBasePayPresenter;
  }

  public static void injectMWebTrainVoucherPresenter(WebFragment instance,
      WebTrainVoucherPresenter mWebTrainVoucherPresenter) {
    instance.mWebTrainVoucherPresenter = mWebTrainVoucherPresenter;
  }

  public static void injectMWebShareBusinessPresenter(WebFragment instance,
      WebShareBusinessPresenter mWebShareBusinessPresenter) {
    instance.mWebShareBusinessPresenter = mWebShareBusinessPresenter;
  }

  public static void injectMWebFDDPresenter(WebFragment instance, WebFDDPresenter mWebFDDPresenter) {
    instance.mWebFDDPresenter = mWebFDDPresenter;
  }

  public static void injectMWebCommonPresenter(WebFragment instance,
      WebCommonPresenter mWebCommonPresenter) {
    instance.mWebCommonPresenter = mWebCommonPresenter;
  }

  public static void injectJsNativeMethods(WebFragment instance, JSNativeMethods jsNativeMethods) {
    instance.jsNativeMethods = jsNativeMethods;
  }

  public static void injectShareUtils(WebFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMImageManager(WebFragment instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMWebUrlUtils(WebFragment instance, WebUrlUtils mWebUrlUtils) {
    instance.mWebUrlUtils = mWebUrlUtils;
  }

  public static void injectMFaceDiscernHelper(WebFragment instance,
      FaceDiscernHelper mFaceDiscernHelper) {
    instance.mFaceDiscernHelper = mFaceDiscernHelper;
  }

  public static void injectWechatMinUtils(WebFragment instance, WechatMinUtils wechatMinUtils) {
    instance.wechatMinUtils = wechatMinUtils;
  }

  public static void injectMCompanyParameterUtils(WebFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMHostSelectionInterceptor(WebFragment instance,
      HostSelectionInterceptor mHostSelectionInterceptor) {
    instance.mHostSelectionInterceptor = mHostSelectionInterceptor;
  }

  /**
   * Last in the injectMembers sequence, so it is set only when all nineteen earlier get() calls
   * returned without throwing.
   */
  public static void injectGson(WebFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
