/*
 * Fills the injected fields of AssessConfigurationFragment. The child fragment injector declared
 * on FrameFragment is set first, then the presenter. Both values are taken from their providers
 * each time injectMembers runs, not once at construction. injectPresenter assigns the
 * package-private presenter field directly, which only works from inside the fragment's package.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.AssessConfigurationFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssessConfigurationFragment_MembersInjector implements MembersInjector<AssessConfigurationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AssessConfigurationFragmentPresenter> presenterProvider;

  public AssessConfigurationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AssessConfigurationFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssessConfigurationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AssessConfigurationFragmentPresenter> presenterProvider) {
    return new AssessConfigurationFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AssessConfigurationFragment instance) {
    // The superclass field is filled before the subclass field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AssessConfigurationFragment instance,
      AssessConfigurationFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
