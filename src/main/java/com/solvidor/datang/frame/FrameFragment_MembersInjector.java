/*
 * Injects FrameFragment's childFragmentInjector: a single provider is stored by the constructor or
 * create, and injectMembers pulls a value from it on each call and writes it through the static
 * setter. The setter performs an unchecked field assignment and may be called directly.
 */
package com.solvidor.datang.frame;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FrameFragment_MembersInjector implements MembersInjector<FrameFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FrameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FrameFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FrameFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FrameFragment instance) {
    // Each call fetches anew, so a second call replaces the field.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(
      FrameFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
