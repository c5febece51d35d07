/*
 * Injects the only field SharePhotoFragment receives, the child fragment injector inherited from
 * FrameFragment, by handing it to FrameFragment_MembersInjector. SharePhotoFragment declares no
 * injected fields of its own, so injectMembers does nothing else.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SharePhotoFragment_MembersInjector implements MembersInjector<SharePhotoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  
  public SharePhotoFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }
  
  public static MembersInjector<SharePhotoFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
      return new SharePhotoFragment_MembersInjector(childFragmentInjectorProvider);
  }



@Override
  public void injectMembers(SharePhotoFragment instance) {  
    // Takes one injector from the provider on each call and writes it into the inherited field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  
}
