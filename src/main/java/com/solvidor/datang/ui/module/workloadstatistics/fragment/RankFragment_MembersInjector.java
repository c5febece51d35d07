/*
 * Fills a RankFragment's four injected members. injectMembers gives the child-fragment injector to
 * the base-class injector, then sets the presenter, the list adapter and the company parameter
 * helper in that order, calling each provider once per call. The static inject methods write the
 * package-visible fields directly, so they also work with instances obtained elsewhere.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.LeaderboardAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.RankFragmentPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RankFragment_MembersInjector implements MembersInjector<RankFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RankFragmentPresenter> presenterProvider;

  private final Provider<LeaderboardAdapter> mAdapterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Constructing this only stores the four provider references.
   */
  public RankFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RankFragmentPresenter> presenterProvider,
      Provider<LeaderboardAdapter> mAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RankFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RankFragmentPresenter> presenterProvider,
      Provider<LeaderboardAdapter> mAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new RankFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, mAdapterProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(RankFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The adapter is fetched once per injection, so whether sibling RankFragments share one
    // adapter depends on the provider's binding. onViewCreated needs it set before the view is
    // created.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectPresenter(RankFragment instance, RankFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMAdapter(RankFragment instance, LeaderboardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCompanyParameterUtils(RankFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
