/*
 * Fills a LeaderboardFragment's injected fields. injectMembers passes the child-fragment injector
 * to the base-class injector first, then sets the presenter from its provider, asking for a new
 * value on every call.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.LeaderboardFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LeaderboardFragment_MembersInjector implements MembersInjector<LeaderboardFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LeaderboardFragmentPresenter> presenterProvider;

  /**
   * Only the providers are stored here; their values are fetched in injectMembers.
   */
  public LeaderboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LeaderboardFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeaderboardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LeaderboardFragmentPresenter> presenterProvider) {
    return new LeaderboardFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LeaderboardFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the presenter field must not become private; it
   * can be called with any ready instance and needs no provider.
   */
  public static void injectPresenter(LeaderboardFragment instance,
      LeaderboardFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
