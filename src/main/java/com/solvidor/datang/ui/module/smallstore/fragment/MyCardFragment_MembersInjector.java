/*
 * Fills MyCardFragment's injected fields from four providers. injectMembers sets the base class's
 * child-fragment injector first, then the presenter, the URL helper and the share helper, calling
 * get() once on each provider per injection. Each static inject method assigns a single field
 * directly and can be called alone.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.smallstore.presenter.MyCardPresenter;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyCardFragment_MembersInjector implements MembersInjector<MyCardFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MyCardPresenter> mMyCardPresenterProvider;

  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public MyCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyCardPresenter> mMyCardPresenterProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mMyCardPresenterProvider = mMyCardPresenterProvider;
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  /**
   * Same as the constructor; the providers must come in the order child-fragment injector,
   * presenter, URL helper, share helper.
   */
  public static MembersInjector<MyCardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyCardPresenter> mMyCardPresenterProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider, Provider<ShareUtils> mShareUtilsProvider) {
    return new MyCardFragment_MembersInjector(childFragmentInjectorProvider, mMyCardPresenterProvider, mWebUrlUtilsProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(MyCardFragment instance) {
    // Base-class field first, then the fragment's own fields; whether each get() returns a new or
    // shared object depends on the provider's scope.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMMyCardPresenter(instance, mMyCardPresenterProvider.get());
    injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  public static void injectMMyCardPresenter(MyCardFragment instance,
      MyCardPresenter mMyCardPresenter) {
    // Writes the package-private field directly, which requires this class to share the fragment's
    // package.
    instance.mMyCardPresenter = mMyCardPresenter;
  }

  public static void injectMWebUrlUtils(MyCardFragment instance, WebUrlUtils mWebUrlUtils) {
    // Assigns the URL helper field in the same direct way.
    instance.mWebUrlUtils = mWebUrlUtils;
  }

  public static void injectMShareUtils(MyCardFragment instance, ShareUtils mShareUtils) {
    // Assigns the share helper used by sharePicture.
    instance.mShareUtils = mShareUtils;
  }
}
