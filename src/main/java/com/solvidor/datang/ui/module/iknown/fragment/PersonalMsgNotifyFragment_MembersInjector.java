/*
 * Dagger members injector for the notification fragment. injectMembers takes one value from each
 * of two providers and writes it into the fragment. The base-class child-fragment injector is set
 * through FrameFragment's injector, and the repository is set by this class's static helper.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalMsgNotifyFragment_MembersInjector implements MembersInjector<PersonalMsgNotifyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  public PersonalMsgNotifyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
  }

  /**
   * Static factory that wraps the two providers.
   */
  public static MembersInjector<PersonalMsgNotifyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    return new PersonalMsgNotifyFragment_MembersInjector(
        childFragmentInjectorProvider, iKnownRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalMsgNotifyFragment instance) {
    // Base-class field first, then this class's field. Each call asks its provider for a value, so
    // what comes back depends on that provider.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which works only because this class shares the
   * fragment's package.
   */
  public static void injectIKnownRepository(PersonalMsgNotifyFragment instance, IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }
}
