/*
 * Fills the injected fields of SmallStoreNewBuildFragment from one Provider per dependency.
 * injectMembers reads each provider once per call and assigns the values in a fixed order: first
 * the child fragment injector through FrameFragment_MembersInjector, then the presenter, the
 * adapter and the share helper. The static inject methods write the fragment's fields directly, so
 * those fields must stay reachable from this package rather than private.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.smallstore.adapter.SmallStoreNewBuildAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreNewBuildPresenter;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreNewBuildFragment_MembersInjector implements MembersInjector<SmallStoreNewBuildFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SmallStoreNewBuildPresenter> mPresenterProvider;

  private final Provider<SmallStoreNewBuildAdapter> mSmallStoreNewBuildAdapterProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public SmallStoreNewBuildFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmallStoreNewBuildPresenter> mPresenterProvider,
      Provider<SmallStoreNewBuildAdapter> mSmallStoreNewBuildAdapterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSmallStoreNewBuildAdapterProvider = mSmallStoreNewBuildAdapterProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  /**
   * A static factory with the same effect as the constructor.
   */
  public static MembersInjector<SmallStoreNewBuildFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmallStoreNewBuildPresenter> mPresenterProvider,
      Provider<SmallStoreNewBuildAdapter> mSmallStoreNewBuildAdapterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new SmallStoreNewBuildFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider, mSmallStoreNewBuildAdapterProvider, shareUtilsProvider);
  }

  @Override
  public void injectMembers(SmallStoreNewBuildFragment instance) {
    // Each get() is made per injection. Whether the same instance is shared across fragments
    // depends on how each provider is scoped.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSmallStoreNewBuildAdapter(instance, mSmallStoreNewBuildAdapterProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * Each injectX method sets one field and can be called on its own without the providers.
   */
  public static void injectMPresenter(SmallStoreNewBuildFragment instance,
      SmallStoreNewBuildPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSmallStoreNewBuildAdapter(SmallStoreNewBuildFragment instance,
      SmallStoreNewBuildAdapter mSmallStoreNewBuildAdapter) {
    instance.mSmallStoreNewBuildAdapter = mSmallStoreNewBuildAdapter;
  }

  public static void injectShareUtils(SmallStoreNewBuildFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
