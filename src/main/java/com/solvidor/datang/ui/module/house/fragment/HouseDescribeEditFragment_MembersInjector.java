/*
 * Fills a HouseDescribeEditFragment's injected fields from two Dagger providers. The
 * child-fragment injector is set through FrameFragment_MembersInjector, as for the base class, and
 * the HouseDescribeEditPresenter is set directly. get() is called on each provider for every
 * injectMembers call, so whether fragments share a presenter depends on that provider's scope.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseDescribeEditPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDescribeEditFragment_MembersInjector implements MembersInjector<HouseDescribeEditFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseDescribeEditPresenter> houseDescribeEditPresenterProvider;

  public HouseDescribeEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDescribeEditPresenter> houseDescribeEditPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseDescribeEditPresenterProvider = houseDescribeEditPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; it exists so callers can obtain the
   * injector through its MembersInjector type.
   */
  public static MembersInjector<HouseDescribeEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDescribeEditPresenter> houseDescribeEditPresenterProvider) {
    return new HouseDescribeEditFragment_MembersInjector(
        childFragmentInjectorProvider, houseDescribeEditPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDescribeEditFragment instance) {
    // The base-class field is filled first, then this class's presenter.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectHouseDescribeEditPresenter(instance, houseDescribeEditPresenterProvider.get());
  }

  public static void injectHouseDescribeEditPresenter(
      HouseDescribeEditFragment instance, HouseDescribeEditPresenter houseDescribeEditPresenter) {
    // Writes the field directly, which is why houseDescribeEditPresenter cannot be private in the
    // fragment.
    instance.houseDescribeEditPresenter = houseDescribeEditPresenter;
  }
}
