/*
 * Fills an ExtensionTechniqueFragment's injected fields. It sets the base-class child-fragment
 * injector first, then the CommissionRulePresenter, taking a fresh get() from each Provider on
 * every injectMembers call.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRulePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExtensionTechniqueFragment_MembersInjector implements MembersInjector<ExtensionTechniqueFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the presenter written into the fragment's mPresenter field.
   */
  private final Provider<CommissionRulePresenter> mPresenterProvider;

  public ExtensionTechniqueFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommissionRulePresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExtensionTechniqueFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommissionRulePresenter> mPresenterProvider) {
    return new ExtensionTechniqueFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ExtensionTechniqueFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The subclass field is set after the FrameFragment member.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This static setter assigns the package-private field directly, so only code in the same
   * package can use it.
   */
  public static void injectMPresenter(ExtensionTechniqueFragment instance,
      CommissionRulePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
