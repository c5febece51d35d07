/*
 * Fills a HouseDetailBuildingInfoFragment's fields: injectMembers first passes the child fragment
 * injector to FrameFragment_MembersInjector, then sets the building info presenter. Providers are
 * stored at construction and asked for a value on every injectMembers call; the static setter
 * assigns the one field directly, with no null check.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailBuildingInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDetailBuildingInfoFragment_MembersInjector implements MembersInjector<HouseDetailBuildingInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseDetailBuildingInfoPresenter> mHouseDetailBuildingInfoPresenterProvider;

  public HouseDetailBuildingInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<HouseDetailBuildingInfoPresenter> mHouseDetailBuildingInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHouseDetailBuildingInfoPresenterProvider = mHouseDetailBuildingInfoPresenterProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<HouseDetailBuildingInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<HouseDetailBuildingInfoPresenter> mHouseDetailBuildingInfoPresenterProvider) {
    return new HouseDetailBuildingInfoFragment_MembersInjector(childFragmentInjectorProvider, mHouseDetailBuildingInfoPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailBuildingInfoFragment instance) {
    // The base field is filled first, then the presenter that onHouseDetailLoaded and
    // showPriceTrend call without checking it.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMHouseDetailBuildingInfoPresenter(instance, mHouseDetailBuildingInfoPresenterProvider.get());
  }

  public static void injectMHouseDetailBuildingInfoPresenter(
      HouseDetailBuildingInfoFragment instance,
      HouseDetailBuildingInfoPresenter mHouseDetailBuildingInfoPresenter) {
    instance.mHouseDetailBuildingInfoPresenter = mHouseDetailBuildingInfoPresenter;
  }
}
