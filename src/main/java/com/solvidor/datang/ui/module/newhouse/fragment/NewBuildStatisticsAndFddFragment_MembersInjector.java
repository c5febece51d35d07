/*
 * Fills the two injected members of NewBuildStatisticsAndFddFragment for Dagger. injectMembers
 * first passes the child-fragment dispatcher to the shared FrameFragment injector, then assigns a
 * CommonRepository. Each value comes from a provider stored at construction, and get() runs again
 * on every injectMembers call, so the provider's scope decides whether instances are shared.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBuildStatisticsAndFddFragment_MembersInjector implements MembersInjector<NewBuildStatisticsAndFddFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public NewBuildStatisticsAndFddFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<NewBuildStatisticsAndFddFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CommonRepository> mCommonRepositoryProvider) {
    return new NewBuildStatisticsAndFddFragment_MembersInjector(childFragmentInjectorProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(NewBuildStatisticsAndFddFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // injectMCommonRepository is static and also works alone. It writes straight into the
    // package-visible field, so that field cannot be made private without changing this method.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(NewBuildStatisticsAndFddFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
