/*
 * Dagger members injector for PlatformHouseCoreInformationFragment. It holds four providers and
 * calls none of them until injectMembers runs. injectMembers then gets one value from each
 * provider. The child-fragment injector goes first, through the FrameBottomSheetFragment helper.
 * The presenter, call utilities and list adapter follow, each through a static helper that writes
 * the package-visible field directly.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.IpCallPresenter;
import com.solvidor.datang.ui.module.house.adapter.PlatformCoreInfoAdapter;
import com.solvidor.datang.utils.CallUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlatformHouseCoreInformationFragment_MembersInjector implements MembersInjector<PlatformHouseCoreInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<IpCallPresenter> ipCallPresenterProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  private final Provider<PlatformCoreInfoAdapter> mPlatformCoreInfoAdapterProvider;

  /**
   * Stores providers only; values are produced per injection, so each fragment gets whatever the
   * providers return at that time.
   */
  public PlatformHouseCoreInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IpCallPresenter> ipCallPresenterProvider, Provider<CallUtils> mCallUtilsProvider,
      Provider<PlatformCoreInfoAdapter> mPlatformCoreInfoAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.ipCallPresenterProvider = ipCallPresenterProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
    this.mPlatformCoreInfoAdapterProvider = mPlatformCoreInfoAdapterProvider;
  }

  public static MembersInjector<PlatformHouseCoreInformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IpCallPresenter> ipCallPresenterProvider, Provider<CallUtils> mCallUtilsProvider,
      Provider<PlatformCoreInfoAdapter> mPlatformCoreInfoAdapterProvider) {
    // Static factory equal to the constructor, typed as the MembersInjector interface.
    return new PlatformHouseCoreInformationFragment_MembersInjector(childFragmentInjectorProvider, ipCallPresenterProvider, mCallUtilsProvider, mPlatformCoreInfoAdapterProvider);
  }

  @Override
  public void injectMembers(PlatformHouseCoreInformationFragment instance) {
    // Base-class injection runs before the subclass fields.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider's get is called exactly once per injectMembers call.
    injectIpCallPresenter(instance, ipCallPresenterProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    injectMPlatformCoreInfoAdapter(instance, mPlatformCoreInfoAdapterProvider.get());
  }

  /**
   * Assigns with no null check, so a null presenter is stored as-is.
   */
  public static void injectIpCallPresenter(PlatformHouseCoreInformationFragment instance,
      IpCallPresenter ipCallPresenter) {
    instance.ipCallPresenter = ipCallPresenter;
  }

  public static void injectMCallUtils(PlatformHouseCoreInformationFragment instance,
      CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  /**
   * onViewCreated sets this adapter on the list and subscribes to its clicks, so it must be
   * injected before the view is created.
   */
  public static void injectMPlatformCoreInfoAdapter(PlatformHouseCoreInformationFragment instance,
      PlatformCoreInfoAdapter mPlatformCoreInfoAdapter) {
    instance.mPlatformCoreInfoAdapter = mPlatformCoreInfoAdapter;
  }
}
