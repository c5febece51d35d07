/*
 * Fills a SurveyFragment's injected fields from three providers. The child-fragment injector goes
 * through the FrameFragment injector, then the adapter and the presenter are assigned directly to
 * the fragment's package-visible fields. The constructor and create only store the providers;
 * nothing is fetched until injectMembers runs.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.SurveyAddFragmentAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.SurveyAddPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SurveyFragment_MembersInjector
    implements MembersInjector<SurveyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SurveyAddFragmentAdapter> adapterProvider;

  private final Provider<SurveyAddPresenter> presenterProvider;

  public SurveyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SurveyAddFragmentAdapter> adapterProvider,
      Provider<SurveyAddPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SurveyAddFragmentAdapter> adapterProvider,
      Provider<SurveyAddPresenter> presenterProvider) {
    return new SurveyFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    // Each provider is queried once per call, in this order, so the bindings behind the providers
    // decide whether the fragment gets a shared or a new adapter and presenter.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and field-only, so a caller that already has the values can set one member without any
   * providers.
   */
  public static void injectAdapter(SurveyFragment instance,
      SurveyAddFragmentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(SurveyFragment instance,
      SurveyAddPresenter presenter) {
    instance.presenter = presenter;
  }
}
