/*
 * Fills BuildingDetailInfoFragment's injected members from two Dagger providers. The child
 * fragment injector is assigned through the base FrameFragment injector, and the presenter is
 * written directly to the fragment's package-private field. injectMembers applies them in that
 * order, base class first.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.BuildingDetailInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingDetailInfoFragment_MembersInjector implements MembersInjector<BuildingDetailInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Source of the presenter written into the fragment on each injectMembers call.
   */
  private final Provider<BuildingDetailInfoPresenter> buildingDetailInfoPresenterProvider;

  public BuildingDetailInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingDetailInfoPresenter> buildingDetailInfoPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.buildingDetailInfoPresenterProvider = buildingDetailInfoPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BuildingDetailInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingDetailInfoPresenter> buildingDetailInfoPresenterProvider) {
    return new BuildingDetailInfoFragment_MembersInjector(
        childFragmentInjectorProvider,
        buildingDetailInfoPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingDetailInfoFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // get() runs on every injectMembers call, so injecting the same fragment twice assigns
    // whatever the provider's scope yields, which may be a new presenter.
    injectBuildingDetailInfoPresenter(instance, buildingDetailInfoPresenterProvider.get());
  }

  /**
   * Assigns only the presenter field and leaves the child fragment injector untouched.
   */
  public static void injectBuildingDetailInfoPresenter(BuildingDetailInfoFragment instance,
      BuildingDetailInfoPresenter buildingDetailInfoPresenter) {
    instance.buildingDetailInfoPresenter = buildingDetailInfoPresenter;
  }
}
