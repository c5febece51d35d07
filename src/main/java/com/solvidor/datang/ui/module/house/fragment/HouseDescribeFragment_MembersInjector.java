/*
 * Fills a HouseDescribeFragment's injected fields from two Dagger providers. The child-fragment
 * injector is set through FrameBottomSheetFragment_MembersInjector, as for the bottom-sheet base
 * class, and the HouseDescribePresenter is set directly. get() is called on each provider for
 * every injectMembers call, so presenter sharing depends on that provider's scope.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseDescribePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDescribeFragment_MembersInjector implements MembersInjector<HouseDescribeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseDescribePresenter> houseDescribePresenterProvider;

  public HouseDescribeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDescribePresenter> houseDescribePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseDescribePresenterProvider = houseDescribePresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through its
   * MembersInjector type.
   */
  public static MembersInjector<HouseDescribeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseDescribePresenter> houseDescribePresenterProvider) {
    return new HouseDescribeFragment_MembersInjector(
        childFragmentInjectorProvider, houseDescribePresenterProvider);
  }

  @Override
  public void injectMembers(HouseDescribeFragment instance) {
    // The base-class field is filled first, then this class's presenter.
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectHouseDescribePresenter(instance, houseDescribePresenterProvider.get());
  }

  public static void injectHouseDescribePresenter(
      HouseDescribeFragment instance, HouseDescribePresenter houseDescribePresenter) {
    // Direct field write, so houseDescribePresenter cannot be private in the fragment.
    instance.houseDescribePresenter = houseDescribePresenter;
  }
}
