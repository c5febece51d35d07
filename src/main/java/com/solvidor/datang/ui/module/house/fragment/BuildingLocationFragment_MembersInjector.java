/*
 * Fills a BuildingLocationFragment's injected fields from two providers. It first sets the
 * child-fragment injector through FrameFragment's injector, then sets the
 * BuildingLocationPresenter field. Each injectMembers call takes a fresh get() from both
 * providers, so whether fragments share a presenter depends on the provider.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.BuildingLocationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingLocationFragment_MembersInjector implements MembersInjector<BuildingLocationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuildingLocationPresenter> buildingLocationPresenterProvider;

  public BuildingLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingLocationPresenter> buildingLocationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.buildingLocationPresenterProvider = buildingLocationPresenterProvider;
  }

  public static MembersInjector<BuildingLocationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingLocationPresenter> buildingLocationPresenterProvider) {
    return new BuildingLocationFragment_MembersInjector(
        childFragmentInjectorProvider, buildingLocationPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingLocationFragment instance) {
    // The superclass field is set first; if a provider throws, the later field stays unset.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectBuildingLocationPresenter(instance, buildingLocationPresenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter field directly without an injector instance. This
   * works because the fragment's field is package-private, not private.
   */
  public static void injectBuildingLocationPresenter(BuildingLocationFragment instance,
      BuildingLocationPresenter buildingLocationPresenter) {
    instance.buildingLocationPresenter = buildingLocationPresenter;
  }
}
