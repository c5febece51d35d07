/*
 * Fills the dependency fields of a UnitedSellFragment from five javax.inject Providers, as
 * Dagger's MembersInjector for that class. The constructor and create only store the providers.
 * Each injectMembers call asks every provider for a value and assigns the values in a fixed order,
 * starting with the base-class child fragment injector. The static inject methods let other
 * injectors set a single field without building this object.
 */
package com.solvidor.datang.ui.module.united_sell.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.united_sell.adapter.UnitedHouseListAdapter;
import com.solvidor.datang.ui.module.united_sell.presenter.UnitedSellListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UnitedSellFragment_MembersInjector implements MembersInjector<UnitedSellFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UnitedSellListPresenter> presenterProvider;

  private final Provider<UnitedHouseListAdapter> adapterProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  public UnitedSellFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UnitedSellListPresenter> presenterProvider,
      Provider<UnitedHouseListAdapter> adapterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, and it returns a new injector
   * on every call. A reordered argument would compile only if the generic types still matched.
   */
  public static MembersInjector<UnitedSellFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UnitedSellListPresenter> presenterProvider,
      Provider<UnitedHouseListAdapter> adapterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new UnitedSellFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        adapterProvider,
        mPrefManagerProvider,
        sessionHelperProvider);
  }

  @Override
  public void injectMembers(UnitedSellFragment instance) {
    // This field belongs to the base fragment, so it is set through the base class's own injector
    // helper rather than here. It is assigned before the subclass fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // get() is called again on each injectMembers call, so injecting the same fragment twice
    // reassigns every field with whatever the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  /**
   * These setters write the fragment's fields directly, so those fields must stay non-private and
   * visible to this package. A null argument is stored as is.
   */
  public static void injectPresenter(UnitedSellFragment instance,
      UnitedSellListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(UnitedSellFragment instance, UnitedHouseListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMPrefManager(UnitedSellFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectSessionHelper(UnitedSellFragment instance, SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
