/*
 * Fills the injected fields of PersonalCreatedAnswersFragment from three providers. injectMembers
 * first passes the child-fragment injector to the FrameFragment base injector, then sets the two
 * repository fields. The static inject methods each set one field and can be called on their own.
 * Each provider's get() is called once per injectMembers call, so whether fragments share a
 * repository instance depends on what that provider returns.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalCreatedAnswersFragment_MembersInjector implements MembersInjector<PersonalCreatedAnswersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public PersonalCreatedAnswersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, with the providers in the
   * same order.
   */
  public static MembersInjector<PersonalCreatedAnswersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<IKnownRepository> iKnownRepositoryProvider, 
      Provider<MemberRepository> memberRepositoryProvider) {
    return new PersonalCreatedAnswersFragment_MembersInjector(childFragmentInjectorProvider, iKnownRepositoryProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalCreatedAnswersFragment instance) {
    // The base class's field is set first, then the two fields this subclass declares.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must stay visible to this package and not
   * be private.
   */
  public static void injectIKnownRepository(PersonalCreatedAnswersFragment instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectMemberRepository(PersonalCreatedAnswersFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
