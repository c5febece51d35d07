/*
 * Injects AiCustomerButtonFragment's two dependencies from Dagger providers. The child fragment
 * injector goes through FrameBottomSheetFragment_MembersInjector, because that field sits on the
 * bottom-sheet base class. The presenter is written straight into the fragment's package-visible
 * field. injectMembers fetches one value from each provider per call, base-class field first.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.AiCustomerButtonFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AiCustomerButtonFragment_MembersInjector implements MembersInjector<AiCustomerButtonFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AiCustomerButtonFragmentPresenter> presenterProvider;

  public AiCustomerButtonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AiCustomerButtonFragmentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AiCustomerButtonFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AiCustomerButtonFragmentPresenter> presenterProvider) {
    return new AiCustomerButtonFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AiCustomerButtonFragment instance) {
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be set without building an injector. No null check is made.
   */
  public static void injectPresenter(AiCustomerButtonFragment instance,
      AiCustomerButtonFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
