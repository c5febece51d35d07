/*
 * Fills the injected fields of a CommonChooseOrgFragment from Dagger providers. injectMembers
 * first sets the child-fragment injector that FrameDialogFragment declares, through that class's
 * own injector. It then takes one presenter, one indicator adapter and one list adapter and writes
 * them straight into the fragment's package-visible fields. Injection must finish before
 * onViewCreated, which attaches the adapters and calls the presenter.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameDialogFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.workbench.adapter.CommonChooseOrgAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.CommonChooseOrgPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonChooseOrgFragment_MembersInjector implements MembersInjector<CommonChooseOrgFragment> {
  /**
   * Each provider is queried on every injectMembers call. Whether get returns a fresh or a shared
   * instance depends on the scope bound in the Dagger component.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommonChooseOrgPresenter> mPresenterProvider;

  private final Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider;

  private final Provider<CommonChooseOrgAdapter> mChooseOrgAdapterProvider;

  public CommonChooseOrgFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonChooseOrgPresenter> mPresenterProvider,
      Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<CommonChooseOrgAdapter> mChooseOrgAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mIndicatorAdapterProvider = mIndicatorAdapterProvider;
    this.mChooseOrgAdapterProvider = mChooseOrgAdapterProvider;
  }

  /**
   * Static factory that just calls the constructor with the same four providers.
   */
  public static MembersInjector<CommonChooseOrgFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonChooseOrgPresenter> mPresenterProvider,
      Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<CommonChooseOrgAdapter> mChooseOrgAdapterProvider) {
    return new CommonChooseOrgFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mIndicatorAdapterProvider, mChooseOrgAdapterProvider);
  }

  @Override
  public void injectMembers(CommonChooseOrgFragment instance) {
    // The base-class member is set first, then the fragment's own fields.
    FrameDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMIndicatorAdapter(instance, mIndicatorAdapterProvider.get());
    injectMChooseOrgAdapter(instance, mChooseOrgAdapterProvider.get());
  }

  /**
   * Each static helper sets a single field by plain assignment. They can be called on their own
   * without running the full injectMembers sequence.
   */
  public static void injectMPresenter(CommonChooseOrgFragment instance,
      CommonChooseOrgPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMIndicatorAdapter(CommonChooseOrgFragment instance,
      AddressBookFrameworkIndicatorAdapter mIndicatorAdapter) {
    instance.mIndicatorAdapter = mIndicatorAdapter;
  }

  public static void injectMChooseOrgAdapter(CommonChooseOrgFragment instance,
      CommonChooseOrgAdapter mChooseOrgAdapter) {
    instance.mChooseOrgAdapter = mChooseOrgAdapter;
  }
}
