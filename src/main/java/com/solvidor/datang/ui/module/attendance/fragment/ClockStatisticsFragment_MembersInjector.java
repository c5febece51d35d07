/*
 * Injects a ClockTitleAdapter into ClockStatisticsFragment and the child-fragment injector into
 * its base class, using providers captured at construction. injectMembers fetches both on every
 * call, base class first.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.attendance.adapter.ClockTitleAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClockStatisticsFragment_MembersInjector implements MembersInjector<ClockStatisticsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ClockTitleAdapter> adapterProvider;

  public ClockStatisticsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClockTitleAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ClockStatisticsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClockTitleAdapter> adapterProvider) {
    return new ClockStatisticsFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider);
  }

  /**
   * onViewCreated calls setTitles on the adapter for types 1 and 2, so injection must finish
   * before the view is created.
   */
  @Override
  public void injectMembers(ClockStatisticsFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain field assignment, so the adapter field cannot be private; a null argument clears it.
   */
  public static void injectAdapter(ClockStatisticsFragment instance, ClockTitleAdapter adapter) {
    instance.adapter = adapter;
  }
}
