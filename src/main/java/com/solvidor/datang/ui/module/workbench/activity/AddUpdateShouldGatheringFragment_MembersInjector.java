/*
 * Fills the injectable fields of an AddUpdateShouldGatheringFragment from one Provider per
 * dependency. injectMembers takes a value from each provider and assigns it. The child-fragment
 * injector goes in first, through the base-class injector's static helper, and the presenter goes
 * in second. The static injectMGatheringPresenter writes the presenter field directly, so callers
 * can use it without building this class.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.presenter.AddUpdateShouldGatheringFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddUpdateShouldGatheringFragment_MembersInjector implements MembersInjector<AddUpdateShouldGatheringFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AddUpdateShouldGatheringFragmentPresenter> mGatheringPresenterProvider;

  public AddUpdateShouldGatheringFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddUpdateShouldGatheringFragmentPresenter> mGatheringPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mGatheringPresenterProvider = mGatheringPresenterProvider;
  }

  public static MembersInjector<AddUpdateShouldGatheringFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddUpdateShouldGatheringFragmentPresenter> mGatheringPresenterProvider) {
    return new AddUpdateShouldGatheringFragment_MembersInjector(
        childFragmentInjectorProvider, mGatheringPresenterProvider);
  }

  @Override
  public void injectMembers(AddUpdateShouldGatheringFragment instance) {
    // Both providers are queried on every call, so injecting the same fragment twice replaces both
    // fields with whatever the providers return then.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMGatheringPresenter(instance, mGatheringPresenterProvider.get());
  }

  public static void injectMGatheringPresenter(AddUpdateShouldGatheringFragment instance,
      AddUpdateShouldGatheringFragmentPresenter mGatheringPresenter) {
    instance.mGatheringPresenter = mGatheringPresenter;
  }
}
