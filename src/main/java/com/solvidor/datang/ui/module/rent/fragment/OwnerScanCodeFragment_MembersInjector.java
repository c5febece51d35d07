/*
 * Fills OwnerScanCodeFragment's injected fields from three Providers. injectMembers sets the base
 * child fragment injector through FrameFragment_MembersInjector, then the MemberRepository and
 * CommonRepository through static setters that write the fragment's fields directly. This must
 * happen before onViewCreated, which subscribes to mCommonRepository and reaches mMemberRepository
 * through generateQrCodeImage.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OwnerScanCodeFragment_MembersInjector
    implements MembersInjector<OwnerScanCodeFragment> {
  /**
   * Stored without being called; each injectMembers call takes one value from each Provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public OwnerScanCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<OwnerScanCodeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // A static factory that passes the Providers to the constructor in the same order.
    return new OwnerScanCodeFragment_MembersInjector(
        childFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(OwnerScanCodeFragment instance) {
    // The child fragment injector is set through FrameFragment_MembersInjector, which owns that
    // assignment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field with no null check, so a null argument is simply stored.
   */
  public static void injectMMemberRepository(
      OwnerScanCodeFragment instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(
      OwnerScanCodeFragment instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
