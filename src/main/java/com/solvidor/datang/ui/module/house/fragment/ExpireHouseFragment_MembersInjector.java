/*
 * Fills ExpireHouseFragment's injectable fields from three providers. The child fragment injector
 * is set through FrameFragment's injector, then the presenter, then the list adapter. Each
 * injectMembers call asks every provider for a new value. Whether fragments share a presenter or
 * an adapter therefore depends on how those providers are scoped. The static inject methods write
 * the fields directly, so those fields must stay visible in this package.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.ExpireHouseListAdapter;
import com.solvidor.datang.ui.module.house.presenter.ExpireHousePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExpireHouseFragment_MembersInjector implements MembersInjector<ExpireHouseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ExpireHousePresenter> presenterProvider;

  private final Provider<ExpireHouseListAdapter> houseListAdapterProvider;

  public ExpireHouseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpireHousePresenter> presenterProvider,
      Provider<ExpireHouseListAdapter> houseListAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.houseListAdapterProvider = houseListAdapterProvider;
  }

  public static MembersInjector<ExpireHouseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider
      ,
      Provider<ExpireHousePresenter> presenterProvider
      ,
      Provider<ExpireHouseListAdapter> houseListAdapterProvider) {
    return new ExpireHouseFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, houseListAdapterProvider);
  }

  /**
   * The base-class field is filled first, then this class's own fields; all are set before the
   * fragment's view callbacks use them.
   */
  @Override
  public void injectMembers(ExpireHouseFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance,
    	childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHouseListAdapter(instance, houseListAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the provider must not supply null.
   */
  public static void injectPresenter(
      ExpireHouseFragment instance, ExpireHousePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHouseListAdapter(
      ExpireHouseFragment instance, ExpireHouseListAdapter houseListAdapter) {
    instance.houseListAdapter = houseListAdapter;
  }
}
