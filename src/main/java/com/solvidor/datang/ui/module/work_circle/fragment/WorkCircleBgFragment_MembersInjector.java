/*
 * Fills the injectable fields of WorkCircleBgFragment from Dagger providers. injectMembers first
 * sets the base FrameFragment's child fragment injector through that class's own injector, then
 * sets memberRepository. Each provider's get is called once per injection, so whether instances
 * are shared depends on the providers' scope.
 */
package com.solvidor.datang.ui.module.work_circle.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkCircleBgFragment_MembersInjector implements MembersInjector<WorkCircleBgFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public WorkCircleBgFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  public static MembersInjector<WorkCircleBgFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new WorkCircleBgFragment_MembersInjector(childFragmentInjectorProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(WorkCircleBgFragment instance) {
    // The superclass field is filled before the subclass field, matching the order Dagger uses for
    // inherited members.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  /**
   * Static so the field can be set without building a full injector; it writes the field directly,
   * which is why memberRepository cannot be private.
   */
  public static void injectMemberRepository(WorkCircleBgFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
