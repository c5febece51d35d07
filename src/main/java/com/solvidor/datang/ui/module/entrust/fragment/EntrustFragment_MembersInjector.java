/*
 * Fills the injected fields of an EntrustFragment from two providers. The constructor or create
 * captures the providers; injectMembers then asks each for a value on every call, first handing
 * the child fragment injector to FrameFragment's own injection step and then assigning the
 * presenter. Because injectEntrustFragmentPresenter writes the field directly,
 * EntrustFragment.entrustFragmentPresenter has to stay visible within this package.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.EntrustFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntrustFragment_MembersInjector implements MembersInjector<EntrustFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<EntrustFragmentPresenter> entrustFragmentPresenterProvider;

  public EntrustFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EntrustFragmentPresenter> entrustFragmentPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.entrustFragmentPresenterProvider = entrustFragmentPresenterProvider;
  }

  public static MembersInjector<EntrustFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<EntrustFragmentPresenter> entrustFragmentPresenterProvider) {
    return new EntrustFragment_MembersInjector(
        childFragmentInjectorProvider, entrustFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(EntrustFragment instance) {
    // The base class's field is set before this class's own, following the class hierarchy.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectEntrustFragmentPresenter(instance, entrustFragmentPresenterProvider.get());
  }

  public static void injectEntrustFragmentPresenter(
      EntrustFragment instance, EntrustFragmentPresenter entrustFragmentPresenter) {
    instance.entrustFragmentPresenter = entrustFragmentPresenter;
  }
}
