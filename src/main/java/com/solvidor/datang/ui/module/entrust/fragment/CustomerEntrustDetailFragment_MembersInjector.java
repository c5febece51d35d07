/*
 * Fills the injected fields of a CustomerEntrustDetailFragment. injectMembers first hands the
 * child-fragment injector to FrameFragment's own injection and then sets mRepository. Both
 * providers are read on each injectMembers call, so any scoping comes from their bindings.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerEntrustDetailFragment_MembersInjector implements MembersInjector<CustomerEntrustDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<EntrustRepository> mRepositoryProvider;

  public CustomerEntrustDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EntrustRepository> mRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CustomerEntrustDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EntrustRepository> mRepositoryProvider) {
    return new CustomerEntrustDetailFragment_MembersInjector(childFragmentInjectorProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerEntrustDetailFragment instance) {
    // The FrameFragment field is set before this class's own field, which matches the
    // superclass-first order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CustomerEntrustDetailFragment instance,
      EntrustRepository mRepository) {
    // The field is written directly, so mRepository must stay non-private for this to compile.
    instance.mRepository = mRepository;
  }
}
