/*
 * Fills the injectable fields of HouseCooperationDetailInformationFragment. injectMembers first
 * runs FrameFragment_MembersInjector's child-fragment-injector step, then assigns the presenter,
 * asking each Provider for a value on every call. The providers are held from construction or
 * create, and the static helper writes the package-private field directly, which is why that field
 * cannot be private.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailInformationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseCooperationDetailInformationFragment_MembersInjector implements MembersInjector<HouseCooperationDetailInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public HouseCooperationDetailInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseDetailInformationPresenterProvider = houseDetailInformationPresenterProvider;
  }

  public static MembersInjector<HouseCooperationDetailInformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDetailInformationPresenter> houseDetailInformationPresenterProvider) {
    return new HouseCooperationDetailInformationFragment_MembersInjector(childFragmentInjectorProvider, houseDetailInformationPresenterProvider);
  }

  @Override
  public void injectMembers(HouseCooperationDetailInformationFragment instance) {
    // Base-class injection runs before the subclass field, following the class hierarchy.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHouseDetailInformationPresenter(instance, houseDetailInformationPresenterProvider.get());
  }

  public static void injectHouseDetailInformationPresenter(
      HouseCooperationDetailInformationFragment instance,
      HouseDetailInformationPresenter houseDetailInformationPresenter) {
    // A plain field write with no null check: whatever the provider returned is stored as is.
    instance.houseDetailInformationPresenter = houseDetailInformationPresenter;
  }
}
