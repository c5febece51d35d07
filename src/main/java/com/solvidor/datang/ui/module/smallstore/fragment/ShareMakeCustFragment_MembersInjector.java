/*
 * Fills the dependencies of a ShareMakeCustFragment. Its only injection is the child-fragment
 * injector inherited from FrameFragment, which it delegates to FrameFragment's own injector
 * helper. The provider is queried on each injectMembers call, so each fragment receives whatever
 * instance the provider yields at that moment.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareMakeCustFragment_MembersInjector implements MembersInjector<ShareMakeCustFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ShareMakeCustFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ShareMakeCustFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ShareMakeCustFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShareMakeCustFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
