/*
 * Sets the injected members of VisitorsAnalysisFragment from four providers. injectMembers first
 * passes the child fragment injector to the base fragment's injector, then assigns the presenter,
 * the adapter and the session helper in that order, calling get on each provider once per
 * injection. The static setters write the fragment's package-private fields directly, which is why
 * this class must live in the same package, and each can be used alone to set one member.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.smallstore.adapter.VisitCustDynamicAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.VisitorsAnalysisPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VisitorsAnalysisFragment_MembersInjector
    implements MembersInjector<VisitorsAnalysisFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VisitorsAnalysisPresenter> visitorsAnalysisPresenterProvider;

  private final Provider<VisitCustDynamicAdapter> mVisitCustDynamicAdapterProvider;

  private final Provider<SessionHelper> mSeeSessionHelperProvider;

  public VisitorsAnalysisFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VisitorsAnalysisPresenter> visitorsAnalysisPresenterProvider,
      Provider<VisitCustDynamicAdapter> mVisitCustDynamicAdapterProvider,
      Provider<SessionHelper> mSeeSessionHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.visitorsAnalysisPresenterProvider = visitorsAnalysisPresenterProvider;
    this.mVisitCustDynamicAdapterProvider = mVisitCustDynamicAdapterProvider;
    this.mSeeSessionHelperProvider = mSeeSessionHelperProvider;
  }

  /**
   * Works the same as the constructor; the providers are only kept here and are first read in
   * injectMembers.
   */
  public static MembersInjector<VisitorsAnalysisFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VisitorsAnalysisPresenter> visitorsAnalysisPresenterProvider,
      Provider<VisitCustDynamicAdapter> mVisitCustDynamicAdapterProvider,
      Provider<SessionHelper> mSeeSessionHelperProvider) {
    return new VisitorsAnalysisFragment_MembersInjector(
        childFragmentInjectorProvider,
        visitorsAnalysisPresenterProvider,
        mVisitCustDynamicAdapterProvider,
        mSeeSessionHelperProvider);
  }

  @Override
  public void injectMembers(VisitorsAnalysisFragment instance) {
    // Each get here may return a new or a shared instance depending on the provider's scope;
    // nothing is cached in this class.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectVisitorsAnalysisPresenter(instance, visitorsAnalysisPresenterProvider.get());
    injectMVisitCustDynamicAdapter(instance, mVisitCustDynamicAdapterProvider.get());
    injectMSeeSessionHelper(instance, mSeeSessionHelperProvider.get());
  }

  /**
   * Each setter is a bare field write with no null check, so passing null clears that member.
   */
  public static void injectVisitorsAnalysisPresenter(
      VisitorsAnalysisFragment instance, VisitorsAnalysisPresenter visitorsAnalysisPresenter) {
    instance.visitorsAnalysisPresenter = visitorsAnalysisPresenter;
  }

  public static void injectMVisitCustDynamicAdapter(
      VisitorsAnalysisFragment instance, VisitCustDynamicAdapter mVisitCustDynamicAdapter) {
    instance.mVisitCustDynamicAdapter = mVisitCustDynamicAdapter;
  }

  public static void injectMSeeSessionHelper(
      VisitorsAnalysisFragment instance, SessionHelper mSeeSessionHelper) {
    instance.mSeeSessionHelper = mSeeSessionHelper;
  }
}
