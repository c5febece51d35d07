/*
 * Dagger injector for CompactFileFragment. injectMembers first sets the FrameFragment base class's
 * child-fragment injector through FrameFragment_MembersInjector, then assigns the presenter. Both
 * providers are queried once per injection, never at construction.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.presenter.CompactFileFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactFileFragment_MembersInjector implements MembersInjector<CompactFileFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CompactFileFragmentPresenter> mFragmentPresenterProvider;

  public CompactFileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CompactFileFragmentPresenter> mFragmentPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mFragmentPresenterProvider = mFragmentPresenterProvider;
  }

  public static MembersInjector<CompactFileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CompactFileFragmentPresenter> mFragmentPresenterProvider) {
    return new CompactFileFragment_MembersInjector(childFragmentInjectorProvider, mFragmentPresenterProvider);
  }

  /**
   * The order matters: the base class's member is set before the fragment's own presenter field.
   */
  @Override
  public void injectMembers(CompactFileFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMFragmentPresenter(instance, mFragmentPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mFragmentPresenter must stay non-private in CompactFileFragment.
   */
  public static void injectMFragmentPresenter(CompactFileFragment instance,
      CompactFileFragmentPresenter mFragmentPresenter) {
    instance.mFragmentPresenter = mFragmentPresenter;
  }
}
