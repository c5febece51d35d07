/*
 * Fills in the child fragment injector and the two presenters of HouseDetailInformationFragment
 * from Providers, in the same order and way as the Fafa fragment's injector. injectMembers calls
 * get() on every provider each time it runs, so the fragment gets whatever its bindings supply at
 * that moment. The static inject methods assign the fragment's package-private fields directly.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.IpCallPresenter;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailInformationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDetailInformationFragment_MembersInjector implements
    MembersInjector<HouseDetailInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider;

  private final Provider<IpCallPresenter> ipCallPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public HouseDetailInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider,
      Provider<IpCallPresenter> ipCallPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseDetailInformationPresenterProvider = houseDetailInformationPresenterProvider;
    this.ipCallPresenterProvider = ipCallPresenterProvider;
  }

  public static MembersInjector<HouseDetailInformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider,
      Provider<IpCallPresenter> ipCallPresenterProvider) {
    return new HouseDetailInformationFragment_MembersInjector(
        childFragmentInjectorProvider, houseDetailInformationPresenterProvider, ipCallPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailInformationFragment instance) {
    // The base class field is set first, then the presenters.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHouseDetailInformationPresenter(instance, houseDetailInformationPresenterProvider.get());
    injectIpCallPresenter(instance, ipCallPresenterProvider.get());
  }

  /**
   * Sets only this presenter, without touching the other injected fields.
   */
  public static void injectHouseDetailInformationPresenter(
      HouseDetailInformationFragment instance,
      HouseDetailInformationPresenter houseDetailInformationPresenter) {
    instance.houseDetailInformationPresenter = houseDetailInformationPresenter;
  }

  public static void injectIpCallPresenter(
      HouseDetailInformationFragment instance, IpCallPresenter ipCallPresenter) {
    instance.ipCallPresenter = ipCallPresenter;
  }
}
