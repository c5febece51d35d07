/*
 * Fills the dependency fields of an AddressBookFrameworkFragment from six Dagger providers. The
 * constructor, or the static create factory, only stores the providers. injectMembers then asks
 * each provider for one value and passes it to a static setter that writes the fragment's field
 * directly. The child fragment injector goes through FrameFragment_MembersInjector first, because
 * that field belongs to the base fragment. The presenter, session helper, the two adapters and the
 * call utilities follow in that order.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkAdapter;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.im.presenter.AddressBookFrameworkPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CallUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressBookFrameworkFragment_MembersInjector implements MembersInjector<AddressBookFrameworkFragment> {
  /**
   * Its value is written to a field on the base fragment, not to one declared on
   * AddressBookFrameworkFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AddressBookFrameworkPresenter> mPresenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<AddressBookFrameworkAdapter> mAdapterProvider;

  private final Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * No provider is called here, so nothing is created until injectMembers runs.
   */
  public AddressBookFrameworkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddressBookFrameworkPresenter> mPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<AddressBookFrameworkAdapter> mAdapterProvider,
      Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mIndicatorAdapterProvider = mIndicatorAdapterProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  public static MembersInjector<AddressBookFrameworkFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddressBookFrameworkPresenter> mPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<AddressBookFrameworkAdapter> mAdapterProvider,
      Provider<AddressBookFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    return new AddressBookFrameworkFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, sessionHelperProvider, mAdapterProvider, mIndicatorAdapterProvider, mCallUtilsProvider);
  }

  @Override
  public void injectMembers(AddressBookFrameworkFragment instance) {
    // Each provider's get is called once per injectMembers call. Whether two fragments share an
    // object therefore depends on the provider's scope, not on this class.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMIndicatorAdapter(instance, mIndicatorAdapterProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
  }

  /**
   * Each setter is static, so a single field can be set without building an injector. None of them
   * checks for null.
   */
  public static void injectMPresenter(AddressBookFrameworkFragment instance,
      AddressBookFrameworkPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionHelper(AddressBookFrameworkFragment instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectMAdapter(AddressBookFrameworkFragment instance,
      AddressBookFrameworkAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMIndicatorAdapter(AddressBookFrameworkFragment instance,
      AddressBookFrameworkIndicatorAdapter mIndicatorAdapter) {
    instance.mIndicatorAdapter = mIndicatorAdapter;
  }

  public static void injectMCallUtils(AddressBookFrameworkFragment instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }
}
