/*
 * Assigns a FrameDialogFragment's childFragmentInjector from one stored provider: create or the
 * constructor keeps the provider, and injectMembers fetches a value on each call and forwards it
 * to the static setter. That setter is a plain field write, usable alone, and accepts null without
 * complaint.
 */
package com.solvidor.datang.frame;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FrameDialogFragment_MembersInjector implements MembersInjector<FrameDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FrameDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FrameDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FrameDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FrameDialogFragment instance) {
    // One provider lookup per call, so repeated injection overwrites the earlier dispatcher.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(
      FrameDialogFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
