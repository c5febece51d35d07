/*
 * Fills a ComplainHouseInfoFragment's injected fields. injectMembers first hands over the child
 * fragment injector through the base fragment's injector, then sets the member repository. It asks
 * each provider for a value on every call.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ComplainHouseInfoFragment_MembersInjector implements MembersInjector<ComplainHouseInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public ComplainHouseInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Same as the constructor; the providers are only stored, and none is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<ComplainHouseInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new ComplainHouseInfoFragment_MembersInjector(childFragmentInjectorProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(ComplainHouseInfoFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to share the fragment's
   * package. It can also be called on its own to set just the repository.
   */
  public static void injectMemberRepository(ComplainHouseInfoFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
