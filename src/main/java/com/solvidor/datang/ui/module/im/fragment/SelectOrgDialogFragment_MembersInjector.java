/*
 * Sets the injectable fields of SelectOrgDialogFragment from four providers. injectMembers first
 * sets the child fragment injector through the FrameFragment injector, then sets the presenter and
 * the two adapters. The static inject methods write the package-visible fields directly, so they
 * can also be used for one field alone. Each injection calls get() on every provider once, so
 * whether the instances are shared depends on how those providers are scoped.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.im.adapter.SelectOrgDialogAdapter;
import com.solvidor.datang.ui.module.im.presenter.SelectOrgDialogPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectOrgDialogFragment_MembersInjector implements MembersInjector<SelectOrgDialogFragment> {
  /**
   * Supplies the child fragment injector field declared on FrameFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SelectOrgDialogPresenter> mPresenterProvider;

  private final Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider;

  private final Provider<SelectOrgDialogAdapter> mSelectOrgDialogAdapterProvider;

  /**
   * Keeps the providers so that get() is called each time injectMembers runs.
   */
  public SelectOrgDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectOrgDialogPresenter> mPresenterProvider,
      Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<SelectOrgDialogAdapter> mSelectOrgDialogAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mIndicatorAdapterProvider = mIndicatorAdapterProvider;
    this.mSelectOrgDialogAdapterProvider = mSelectOrgDialogAdapterProvider;
  }

  /**
   * Static factory that builds the injector from the same four providers.
   */
  public static MembersInjector<SelectOrgDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectOrgDialogPresenter> mPresenterProvider,
      Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<SelectOrgDialogAdapter> mSelectOrgDialogAdapterProvider) {
    return new SelectOrgDialogFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mIndicatorAdapterProvider, mSelectOrgDialogAdapterProvider);
  }

  @Override
  public void injectMembers(SelectOrgDialogFragment instance) {
    // The superclass field is set first, then this class's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMIndicatorAdapter(instance, mIndicatorAdapterProvider.get());
    injectMSelectOrgDialogAdapter(instance, mSelectOrgDialogAdapterProvider.get());
  }

  public static void injectMPresenter(SelectOrgDialogFragment instance,
      SelectOrgDialogPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMIndicatorAdapter(SelectOrgDialogFragment instance,
      AddressBookFrameworkIndicatorAdapter mIndicatorAdapter) {
    instance.mIndicatorAdapter = mIndicatorAdapter;
  }

  public static void injectMSelectOrgDialogAdapter(SelectOrgDialogFragment instance,
      SelectOrgDialogAdapter mSelectOrgDialogAdapter) {
    instance.mSelectOrgDialogAdapter = mSelectOrgDialogAdapter;
  }
}
