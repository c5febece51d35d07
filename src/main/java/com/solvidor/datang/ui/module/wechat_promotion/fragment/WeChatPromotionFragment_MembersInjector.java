/*
 * Fills the injectable fields of a WeChatPromotionFragment from five javax.inject providers held
 * since construction. Each injectMembers call pulls one value from every provider and assigns it.
 * The child fragment injector goes through FrameFragment_MembersInjector. The presenter, adapter,
 * share helper and company parameter helper go through the static setters below. Those setters
 * write the fragment's fields directly, so they can also be called with values obtained some other
 * way. Whether get() returns a new object or a shared one depends on the bindings behind each
 * provider.
 */
package com.solvidor.datang.ui.module.wechat_promotion.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.wechat_promotion.adapter.WeChatPromotionAdapter;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.WeChatPromotionPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeChatPromotionFragment_MembersInjector implements MembersInjector<WeChatPromotionFragment> {
  /**
   * Supplies the dispatching injector for android.app.Fragment children; it lands in the base
   * FrameFragment field through that class's own injector, not through a setter here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WeChatPromotionPresenter> mPresenterProvider;

  private final Provider<WeChatPromotionAdapter> mAdapterProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WeChatPromotionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WeChatPromotionPresenter> mPresenterProvider,
      Provider<WeChatPromotionAdapter> mAdapterProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Equivalent to calling the constructor: the providers are stored as given and none of them is
   * queried until injectMembers runs.
   */
  public static MembersInjector<WeChatPromotionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WeChatPromotionPresenter> mPresenterProvider,
      Provider<WeChatPromotionAdapter> mAdapterProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WeChatPromotionFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mAdapterProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(WeChatPromotionFragment instance) {
    // The base-class field is set first, then the four subclass fields; each provider is queried
    // exactly once per call, so a second injectMembers call fetches fresh values and overwrites
    // the earlier ones.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever value is passed, including null, is
   * stored as is.
   */
  public static void injectMPresenter(WeChatPromotionFragment instance,
      WeChatPromotionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(WeChatPromotionFragment instance,
      WeChatPromotionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMShareUtils(WeChatPromotionFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMCompanyParameterUtils(WeChatPromotionFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
