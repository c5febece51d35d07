/*
 * Fills HandleLogsFragment's @Inject fields from providers. injectMembers first sets the child
 * fragment injector through FrameFragment_MembersInjector, then assigns the fafun repository,
 * member repository and PrefManager directly. This works because the fields are package-private
 * and in the same package.
 */
package com.solvidor.datang.ui.module.fafun.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HandleLogsFragment_MembersInjector
    implements MembersInjector<HandleLogsFragment> {
  /**
   * Typed on android.app.Fragment, the framework fragment class, not the support library's.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FafunRepository> mFafunRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public HandleLogsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FafunRepository> mFafunRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mFafunRepositoryProvider = mFafunRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<HandleLogsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FafunRepository> mFafunRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new HandleLogsFragment_MembersInjector(
        childFragmentInjectorProvider,
        mFafunRepositoryProvider,
        mMemberRepositoryProvider,
        mPrefManagerProvider);
  }

  @Override
  public void injectMembers(HandleLogsFragment instance) {
    // Each provider is read once per injectMembers call, in this order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMFafunRepository(instance, mFafunRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it can also set a fragment's repository from outside
   * injectMembers.
   */
  public static void injectMFafunRepository(
      HandleLogsFragment instance, FafunRepository mFafunRepository) {
    instance.mFafunRepository = mFafunRepository;
  }

  public static void injectMMemberRepository(
      HandleLogsFragment instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMPrefManager(HandleLogsFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
