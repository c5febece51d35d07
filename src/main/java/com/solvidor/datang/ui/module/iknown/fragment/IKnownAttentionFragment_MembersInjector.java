/*
 * Fills the two injected fields of IKnownAttentionFragment from providers. injectMembers first
 * sets the child fragment injector through the shared FrameFragment helper and then the
 * repository, taking a value from each provider on every call. The constructor and create only
 * store the providers, and nothing is resolved until injectMembers runs.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IKnownAttentionFragment_MembersInjector
    implements MembersInjector<IKnownAttentionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  public IKnownAttentionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
  }

  public static MembersInjector<IKnownAttentionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    return new IKnownAttentionFragment_MembersInjector(
        childFragmentInjectorProvider, iKnownRepositoryProvider);
  }

  @Override
  public void injectMembers(IKnownAttentionFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
  }

  /**
   * Writes the fragment field directly, so that field needs package access from this class; it can
   * also be called on its own to set only the repository.
   */
  public static void injectIKnownRepository(
      IKnownAttentionFragment instance, IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }
}
