/*
 * Injects a NewBuildCustListAndFddFragment by reading one value from each of two providers on
 * every injectMembers call. The base-class child fragment injector is set first, then
 * mCommonRepository. The fragment needs mCommonRepository before onViewCreated, because that
 * method loads the admin params through it.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBuildCustListAndFddFragment_MembersInjector implements MembersInjector<NewBuildCustListAndFddFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the repository that the fragment uses to load admin system params.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public NewBuildCustListAndFddFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<NewBuildCustListAndFddFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new NewBuildCustListAndFddFragment_MembersInjector(
    childFragmentInjectorProvider, 
    mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(NewBuildCustListAndFddFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Runs after the base-class field is set, which keeps the same order as the other injectors.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Static setter that writes the field directly; it can inject the repository alone without a
   * MembersInjector instance.
   */
  public static void injectMCommonRepository(NewBuildCustListAndFddFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
