/*
 * Fills the three injected fields of PersonalAwardFragment: first the child fragment injector of
 * the FrameFragment base, then IKnownRepository, then MemberRepository. The providers are kept
 * from the constructor or create, and injectMembers calls get on each once per fragment instance.
 * The static setters assign the fields directly, so those fields must stay non-private and within
 * this package.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalAwardFragment_MembersInjector implements MembersInjector<PersonalAwardFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public PersonalAwardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Static factory that forwards the providers to the constructor in the same order.
   */
  public static MembersInjector<PersonalAwardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new PersonalAwardFragment_MembersInjector(childFragmentInjectorProvider, iKnownRepositoryProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalAwardFragment instance) {
    // The base class field is set before this class's two repository fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  /**
   * Each setter stores its value as given, with no null check.
   */
  public static void injectIKnownRepository(PersonalAwardFragment instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectMemberRepository(PersonalAwardFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
