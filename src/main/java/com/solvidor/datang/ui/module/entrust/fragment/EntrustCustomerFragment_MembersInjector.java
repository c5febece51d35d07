/*
 * Fills the fragment's injected fields from one provider per dependency. injectMembers takes one
 * instance from each provider and assigns them in turn: the child fragment injector through
 * FrameFragment_MembersInjector, then adapter, presenter, session helper and share helper. The
 * static inject methods write the fields directly, so those fields must stay non-private and keep
 * their names and types.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.entrust.adapter.EntrustCustomerAdapter;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustCustomerPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency, each set once in the constructor.
 */
public final class EntrustCustomerFragment_MembersInjector implements MembersInjector<EntrustCustomerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<EntrustCustomerAdapter> adapterProvider;

  private final Provider<EntrustCustomerPresenter> presenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public EntrustCustomerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<EntrustCustomerAdapter> adapterProvider, Provider<EntrustCustomerPresenter> presenterProvider, Provider<SessionHelper> sessionHelperProvider, Provider<ShareUtils> mShareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  /**
   * Factory method that only passes the providers on to the constructor.
   */
  public static MembersInjector<EntrustCustomerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<EntrustCustomerAdapter> adapterProvider, Provider<EntrustCustomerPresenter> presenterProvider, Provider<SessionHelper> sessionHelperProvider, Provider<ShareUtils> mShareUtilsProvider) {
    return new EntrustCustomerFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, presenterProvider, sessionHelperProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(EntrustCustomerFragment instance) {
    // The child fragment injector is set first, through the base class's own injector.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider is asked for a value at injection time, so whether the fragment gets a new or
    // a shared instance depends on the provider's scope.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Assigns the adapter directly; the fragment compares it against subscribedAdapter to decide
   * whether to subscribe again.
   */
  public static void injectAdapter(EntrustCustomerFragment instance, EntrustCustomerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(EntrustCustomerFragment instance, EntrustCustomerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionHelper(EntrustCustomerFragment instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectMShareUtils(EntrustCustomerFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
