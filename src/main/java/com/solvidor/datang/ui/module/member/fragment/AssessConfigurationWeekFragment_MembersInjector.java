/*
 * Fills the injected fields of AssessConfigurationWeekFragment. It sets the FrameFragment child
 * fragment injector first and the presenter second. Each value is fetched from its provider at the
 * moment injectMembers runs, not held from construction. injectPresenter writes the
 * package-private presenter field directly, so it must live in the fragment's package.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.AssessConfigurationWeekFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssessConfigurationWeekFragment_MembersInjector implements MembersInjector<AssessConfigurationWeekFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AssessConfigurationWeekFragmentPresenter> presenterProvider;

  public AssessConfigurationWeekFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AssessConfigurationWeekFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssessConfigurationWeekFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AssessConfigurationWeekFragmentPresenter> presenterProvider) {
    return new AssessConfigurationWeekFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AssessConfigurationWeekFragment instance) {
    // The supertype's field is filled before the subtype's field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AssessConfigurationWeekFragment instance,
      AssessConfigurationWeekFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
