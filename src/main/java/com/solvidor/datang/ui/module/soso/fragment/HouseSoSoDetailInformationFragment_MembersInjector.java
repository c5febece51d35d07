/*
 * Fills the injectable fields of HouseSoSoDetailInformationFragment from two providers.
 * injectMembers first passes the child fragment injector to FrameFragment's injection, then stores
 * a presenter in the fragment's package-private field. Each call asks both providers for a fresh
 * value, so whether fragments share a presenter depends on the providers given to create.
 */
package com.solvidor.datang.ui.module.soso.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoDetailInformationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseSoSoDetailInformationFragment_MembersInjector implements MembersInjector<HouseSoSoDetailInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseSoSoDetailInformationPresenter> houseDetailInformationPresenterProvider;

  public HouseSoSoDetailInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseSoSoDetailInformationPresenter> houseDetailInformationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseDetailInformationPresenterProvider = houseDetailInformationPresenterProvider;
  }

  public static MembersInjector<HouseSoSoDetailInformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseSoSoDetailInformationPresenter> houseDetailInformationPresenterProvider) {
    return new HouseSoSoDetailInformationFragment_MembersInjector(childFragmentInjectorProvider, houseDetailInformationPresenterProvider);
  }

  /**
   * Superclass fields are set before this class's own presenter field.
   */
  @Override
  public void injectMembers(HouseSoSoDetailInformationFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHouseDetailInformationPresenter(instance, houseDetailInformationPresenterProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the field directly, which
   * is why the fragment's presenter field cannot be private.
   */
  public static void injectHouseDetailInformationPresenter(
      HouseSoSoDetailInformationFragment instance,
      HouseSoSoDetailInformationPresenter houseDetailInformationPresenter) {
    instance.houseDetailInformationPresenter = houseDetailInformationPresenter;
  }
}
