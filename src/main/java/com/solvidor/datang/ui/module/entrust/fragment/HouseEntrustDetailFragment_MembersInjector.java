/*
 * Fills the injectable fields of a HouseEntrustDetailFragment from two providers: the
 * child-fragment injector, set through the FrameFragment helper so the base class receives it, and
 * the EntrustRepository, written directly into mRepository. The providers are held from
 * construction and queried on every injectMembers call.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseEntrustDetailFragment_MembersInjector
    implements MembersInjector<HouseEntrustDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<EntrustRepository> mRepositoryProvider;

  public HouseEntrustDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EntrustRepository> mRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<HouseEntrustDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EntrustRepository> mRepositoryProvider) {
    return new HouseEntrustDetailFragment_MembersInjector(
        childFragmentInjectorProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseEntrustDetailFragment instance) {
    // The base-class field is set before the subclass field. Each value comes from a new get()
    // call on every injection.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(
      HouseEntrustDetailFragment instance, EntrustRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
