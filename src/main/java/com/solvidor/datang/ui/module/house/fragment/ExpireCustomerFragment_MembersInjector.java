/*
 * Fills ExpireCustomerFragment's injected presenter and adapter, plus the base FrameFragment child
 * injector, from Dagger providers. A component obtains it through create and then calls
 * injectMembers on each new fragment. Each field receives the value its provider returns during
 * that call. The static setters assign the fields directly, so those fields must be
 * package-visible in the fragment.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.ExpireCustomerAdapter;
import com.solvidor.datang.ui.module.house.presenter.ExpireCustomerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExpireCustomerFragment_MembersInjector implements MembersInjector<ExpireCustomerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ExpireCustomerPresenter> presenterProvider;

  private final Provider<ExpireCustomerAdapter> adapterProvider;

  public ExpireCustomerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpireCustomerPresenter> presenterProvider,
      Provider<ExpireCustomerAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExpireCustomerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpireCustomerPresenter> presenterProvider,
      Provider<ExpireCustomerAdapter> adapterProvider) {
    return new ExpireCustomerFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ExpireCustomerFragment instance) {
    // The base field is set first through FrameFragment_MembersInjector, so the framework's field
    // is in place before the fragment's own.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Whether two fragments end up sharing one adapter depends on how the adapter's binding is
    // scoped in the component.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(ExpireCustomerFragment instance,
      ExpireCustomerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ExpireCustomerFragment instance, ExpireCustomerAdapter adapter) {
    instance.adapter = adapter;
  }
}
