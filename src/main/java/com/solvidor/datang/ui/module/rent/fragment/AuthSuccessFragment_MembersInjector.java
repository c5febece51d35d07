/*
 * Supplies an AuthSuccessFragment with the child-fragment injector it inherits from FrameFragment.
 * The constructor (or create) stores one provider, and each injectMembers call fetches a
 * DispatchingAndroidInjector from that provider and passes it to FrameFragment_MembersInjector,
 * which assigns it.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthSuccessFragment_MembersInjector implements MembersInjector<AuthSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public AuthSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<AuthSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new AuthSuccessFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AuthSuccessFragment instance) {
    // The provider is queried when injectMembers runs, not when this object is built, so each
    // fragment gets whatever instance the provider returns at that moment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
