/*
 * Fills a PersonalMsgCommentFragment's injected fields from two providers: the base-class child
 * fragment injector and the IKnownRepository. injectMembers calls get() on each provider once per
 * injection, so whether instances are shared is decided by the providers.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalMsgCommentFragment_MembersInjector implements MembersInjector<PersonalMsgCommentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  public PersonalMsgCommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<PersonalMsgCommentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    return new PersonalMsgCommentFragment_MembersInjector(childFragmentInjectorProvider, iKnownRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalMsgCommentFragment instance) {
    // The base-class field is set first through FrameFragment_MembersInjector, then this class's
    // repository.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this setter must sit in the fragment's package.
   */
  public static void injectIKnownRepository(PersonalMsgCommentFragment instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }
}
