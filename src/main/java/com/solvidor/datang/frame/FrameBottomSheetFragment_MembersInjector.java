/*
 * Sets the childFragmentInjector field of a FrameBottomSheetFragment: the constructor or create
 * keeps one provider, and each injectMembers call fetches a value from it and passes it to the
 * static setter. The setter writes the field directly with no null check, so it can also be used
 * alone to replace that dispatcher.
 */
package com.solvidor.datang.frame;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FrameBottomSheetFragment_MembersInjector implements MembersInjector<FrameBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FrameBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FrameBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FrameBottomSheetFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FrameBottomSheetFragment instance) {
    // get() runs on every call, so calling injectMembers again reassigns the field.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(
      FrameBottomSheetFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
