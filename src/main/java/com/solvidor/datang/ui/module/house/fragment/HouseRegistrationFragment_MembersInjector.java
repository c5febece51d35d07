/*
 * Injects HouseRegistrationFragment through Dagger. It stores two providers, and injectMembers
 * first sets the base-class child fragment injector via FrameFragment_MembersInjector, then sets
 * the presenter field from the second provider. The static injectHouseRegistrationDetailPresenter
 * writes only that one field and can be used on its own.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseRegistrationDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseRegistrationFragment_MembersInjector implements MembersInjector<HouseRegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseRegistrationDetailPresenter> houseRegistrationDetailPresenterProvider;

  public HouseRegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseRegistrationDetailPresenter> houseRegistrationDetailPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseRegistrationDetailPresenterProvider = houseRegistrationDetailPresenterProvider;
  }

  public static MembersInjector<HouseRegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseRegistrationDetailPresenter> houseRegistrationDetailPresenterProvider) {
    return new HouseRegistrationFragment_MembersInjector(childFragmentInjectorProvider, houseRegistrationDetailPresenterProvider);
  }

  @Override
  public void injectMembers(HouseRegistrationFragment instance) {
    // Values are fetched from the providers only at injection time, with one get per provider per
    // call, and the base-class field is set before the presenter.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHouseRegistrationDetailPresenter(instance, houseRegistrationDetailPresenterProvider.get());
  }

  public static void injectHouseRegistrationDetailPresenter(
      HouseRegistrationFragment instance,
      HouseRegistrationDetailPresenter houseRegistrationDetailPresenter) {
    // Plain field assignment, so the presenter field must not be private; whatever value arrives,
    // null included, is stored unchanged.
    instance.houseRegistrationDetailPresenter = houseRegistrationDetailPresenter;
  }
}
