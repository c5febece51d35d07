/*
 * Fills the injected fields of CommonChooseNewOrgFragment with values from five Dagger providers:
 * a child-fragment injector, two presenters and two adapters. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. injectMembers calls get on
 * each provider at that moment and hands each result to a static setter, starting with the
 * base-class field. The setters can also be called one at a time to set a single field.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameDialogFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.workbench.adapter.CommonChooseNewOrgAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.CommonChooseBizPresenter;
import com.solvidor.datang.ui.module.workbench.presenter.CommonChooseNewOrgPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonChooseNewOrgFragment_MembersInjector implements MembersInjector<CommonChooseNewOrgFragment> {
  /**
   * Supplies the child-fragment injector, which is stored through
   * FrameDialogFragment_MembersInjector rather than by a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommonChooseNewOrgPresenter> mOrgPresenterProvider;

  private final Provider<CommonChooseBizPresenter> mBizPresenterProvider;

  private final Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider;

  private final Provider<CommonChooseNewOrgAdapter> mChooseOrgAdapterProvider;

  /**
   * Only keeps references, so a provider that cannot yet produce its value does no harm until
   * injectMembers is called.
   */
  public CommonChooseNewOrgFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonChooseNewOrgPresenter> mOrgPresenterProvider,
      Provider<CommonChooseBizPresenter> mBizPresenterProvider,
      Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<CommonChooseNewOrgAdapter> mChooseOrgAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mOrgPresenterProvider = mOrgPresenterProvider;
    this.mBizPresenterProvider = mBizPresenterProvider;
    this.mIndicatorAdapterProvider = mIndicatorAdapterProvider;
    this.mChooseOrgAdapterProvider = mChooseOrgAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<CommonChooseNewOrgFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonChooseNewOrgPresenter> mOrgPresenterProvider,
      Provider<CommonChooseBizPresenter> mBizPresenterProvider,
      Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<CommonChooseNewOrgAdapter> mChooseOrgAdapterProvider) {
    return new CommonChooseNewOrgFragment_MembersInjector(childFragmentInjectorProvider, mOrgPresenterProvider, mBizPresenterProvider, mIndicatorAdapterProvider, mChooseOrgAdapterProvider);
  }

  /**
   * Fields are set in a fixed order: the base-class child injector first, then the fragment's own
   * four. If any get throws, the exception propagates and the fields after it stay unset.
   */
  @Override
  public void injectMembers(CommonChooseNewOrgFragment instance) {
    // The child injector field lives in the base class, so its setter comes from the base class's
    // injector instead of from this one.
    FrameDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMOrgPresenter(instance, mOrgPresenterProvider.get());
    injectMBizPresenter(instance, mBizPresenterProvider.get());
    injectMIndicatorAdapter(instance, mIndicatorAdapterProvider.get());
    injectMChooseOrgAdapter(instance, mChooseOrgAdapterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from the provider is stored as is.
   * This needs the field to be reachable from this package.
   */
  public static void injectMOrgPresenter(CommonChooseNewOrgFragment instance,
      CommonChooseNewOrgPresenter mOrgPresenter) {
    instance.mOrgPresenter = mOrgPresenter;
  }

  public static void injectMBizPresenter(CommonChooseNewOrgFragment instance,
      CommonChooseBizPresenter mBizPresenter) {
    instance.mBizPresenter = mBizPresenter;
  }

  public static void injectMIndicatorAdapter(CommonChooseNewOrgFragment instance,
      AddressBookFrameworkIndicatorAdapter mIndicatorAdapter) {
    instance.mIndicatorAdapter = mIndicatorAdapter;
  }

  public static void injectMChooseOrgAdapter(CommonChooseNewOrgFragment instance,
      CommonChooseNewOrgAdapter mChooseOrgAdapter) {
    instance.mChooseOrgAdapter = mChooseOrgAdapter;
  }
}
