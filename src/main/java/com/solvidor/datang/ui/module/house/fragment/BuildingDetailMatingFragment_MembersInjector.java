/*
 * Sets the two injected fields of BuildingDetailMatingFragment: first the child fragment injector
 * through FrameFragment's injector, then the presenter. Each injectMembers call takes a fresh
 * get() from both providers; whether that returns a new or a shared object is up to the provider.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.BuildingDetailMatingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingDetailMatingFragment_MembersInjector implements MembersInjector<BuildingDetailMatingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuildingDetailMatingPresenter> buildingDetailMatingPresenterProvider;

  /**
   * Keeps the providers only; nothing is created until injectMembers runs.
   */
  public BuildingDetailMatingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingDetailMatingPresenter> buildingDetailMatingPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.buildingDetailMatingPresenterProvider = buildingDetailMatingPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<BuildingDetailMatingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingDetailMatingPresenter> buildingDetailMatingPresenterProvider) {
    return new BuildingDetailMatingFragment_MembersInjector(
        childFragmentInjectorProvider, buildingDetailMatingPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingDetailMatingFragment instance) {
    // The base class's field is set before this class's presenter field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectBuildingDetailMatingPresenter(instance, buildingDetailMatingPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's presenter field must not be private.
   */
  public static void injectBuildingDetailMatingPresenter(
      BuildingDetailMatingFragment instance,
      BuildingDetailMatingPresenter buildingDetailMatingPresenter) {
    instance.buildingDetailMatingPresenter = buildingDetailMatingPresenter;
  }
}
