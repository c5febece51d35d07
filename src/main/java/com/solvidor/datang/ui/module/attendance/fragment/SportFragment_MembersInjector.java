/*
 * Injects the only dependency SportFragment receives, the child fragment injector, by passing the
 * provider's value to FrameFragment_MembersInjector. create and the constructor just keep the
 * provider until injectMembers is called.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SportFragment_MembersInjector implements MembersInjector<SportFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SportFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SportFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SportFragment instance) {
    // get() runs once per injectMembers call, so each SportFragment gets the value the provider
    // returns at that moment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
