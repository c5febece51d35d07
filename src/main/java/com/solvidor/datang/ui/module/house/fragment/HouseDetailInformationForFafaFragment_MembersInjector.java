/*
 * Fills in the three dependencies of HouseDetailInformationForFafaFragment from Providers.
 * injectMembers first sets the child fragment injector through FrameFragment_MembersInjector, then
 * the two presenters. It calls get() on each provider every time it runs, so whether an instance
 * is shared depends on that provider's binding. The static inject methods write the fragment's
 * package-private fields directly, which is why those fields cannot be private.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.IpCallPresenter;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailInformationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDetailInformationForFafaFragment_MembersInjector implements
    MembersInjector<HouseDetailInformationForFafaFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider;

  private final Provider<IpCallPresenter> ipCallPresenterProvider;

  /**
   * The providers are only stored, so no dependency is created until injectMembers runs.
   */
  public HouseDetailInformationForFafaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider,
      Provider<IpCallPresenter> ipCallPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseDetailInformationPresenterProvider = houseDetailInformationPresenterProvider;
    this.ipCallPresenterProvider = ipCallPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<HouseDetailInformationForFafaFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider,
      Provider<IpCallPresenter> ipCallPresenterProvider) {
    return new HouseDetailInformationForFafaFragment_MembersInjector(
        childFragmentInjectorProvider, houseDetailInformationPresenterProvider, ipCallPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailInformationForFafaFragment instance) {
    // The base class's field is set first, then this subclass's presenters.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHouseDetailInformationPresenter(instance, houseDetailInformationPresenterProvider.get());
    injectIpCallPresenter(instance, ipCallPresenterProvider.get());
  }

  /**
   * Sets only this field and leaves the fragment's other fields as they are.
   */
  public static void injectHouseDetailInformationPresenter(
      HouseDetailInformationForFafaFragment instance,
      HouseDetailInformationPresenter houseDetailInformationPresenter) {
    instance.houseDetailInformationPresenter = houseDetailInformationPresenter;
  }

  public static void injectIpCallPresenter(
      HouseDetailInformationForFafaFragment instance, IpCallPresenter ipCallPresenter) {
    instance.ipCallPresenter = ipCallPresenter;
  }
}
