/*
 * Fills the two repository fields of a RenterScanCodeFragment, plus the child-fragment injector
 * from its FrameFragment base, using Dagger providers. The constructor and create store one
 * Provider for each value. injectMembers asks each provider for a value and assigns it through a
 * static setter, with the base-class field first.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RenterScanCodeFragment_MembersInjector implements MembersInjector<RenterScanCodeFragment> {
  /**
   * Each provider is queried only in injectMembers, so scoping on the provider decides whether
   * fragments share repository instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public RenterScanCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<RenterScanCodeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new RenterScanCodeFragment_MembersInjector(childFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Calling this again replaces all three fields with fresh provider results. The repositories
   * must be set before onViewCreated, which subscribes to mCommonRepository.
   */
  @Override
  public void injectMembers(RenterScanCodeFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, usable without building an injector.
   */
  public static void injectMMemberRepository(RenterScanCodeFragment instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(RenterScanCodeFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
