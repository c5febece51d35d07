/*
 * Supplies a CustomerEntrustFinishFragment with its dependencies. injectMembers first hands the
 * child fragment injector to the FrameFragment part, then sets mShareUtils. It asks both providers
 * given at construction for a value on every call.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerEntrustFinishFragment_MembersInjector implements MembersInjector<CustomerEntrustFinishFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public CustomerEntrustFinishFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<CustomerEntrustFinishFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new CustomerEntrustFinishFragment_MembersInjector(childFragmentInjectorProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerEntrustFinishFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Writes the field directly, which is why mShareUtils in the fragment must be at least
   * package-visible.
   */
  public static void injectMShareUtils(CustomerEntrustFinishFragment instance,
      ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
