/*
 * Fills ComPactFinancFragment's injected fields from two providers: the child fragment injector,
 * which is set through FrameFragment's injector, and the presenter. injectMembers sets the child
 * injector first and then the presenter, drawing one value from each provider per call. The static
 * injectMFinancPresenter lets the presenter be assigned directly.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.presenter.ComPactFinancPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ComPactFinancFragment_MembersInjector
    implements MembersInjector<ComPactFinancFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ComPactFinancPresenter> mFinancPresenterProvider;

  public ComPactFinancFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ComPactFinancPresenter> mFinancPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mFinancPresenterProvider = mFinancPresenterProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<ComPactFinancFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ComPactFinancPresenter> mFinancPresenterProvider) {
    return new ComPactFinancFragment_MembersInjector(
        childFragmentInjectorProvider, mFinancPresenterProvider);
  }

  /**
   * Whether the presenter is a fresh instance each time depends on how its provider is scoped, not
   * on this class.
   */
  @Override
  public void injectMembers(ComPactFinancFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMFinancPresenter(instance, mFinancPresenterProvider.get());
  }

  public static void injectMFinancPresenter(
      ComPactFinancFragment instance, ComPactFinancPresenter mFinancPresenter) {
    instance.mFinancPresenter = mFinancPresenter;
  }
}
