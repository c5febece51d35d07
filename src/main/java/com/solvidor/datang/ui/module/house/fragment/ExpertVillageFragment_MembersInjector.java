/*
 * Fills ExpertVillageFragment's injectable fields from three Dagger providers. create or the
 * constructor stores the providers. injectMembers then sets the base FrameFragment child injector
 * through FrameFragment_MembersInjector, followed by the presenter and the LocationUtil, each
 * taken from its provider's get() at that moment. The static inject methods write the fields
 * directly and can be called on their own.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.ExpertVillagePresenter;
import com.solvidor.datang.utils.LocationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExpertVillageFragment_MembersInjector implements MembersInjector<ExpertVillageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ExpertVillagePresenter> expertVillagePresenterProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  public ExpertVillageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpertVillagePresenter> expertVillagePresenterProvider,
      Provider<LocationUtil> mLocationUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.expertVillagePresenterProvider = expertVillagePresenterProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  public static MembersInjector<ExpertVillageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpertVillagePresenter> expertVillagePresenterProvider,
      Provider<LocationUtil> mLocationUtilProvider) {
    return new ExpertVillageFragment_MembersInjector(childFragmentInjectorProvider, expertVillagePresenterProvider, mLocationUtilProvider);
  }

  @Override
  public void injectMembers(ExpertVillageFragment instance) {
    // The base class field goes first and the subclass fields follow, matching the class
    // hierarchy.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectExpertVillagePresenter(instance, expertVillagePresenterProvider.get());
    injectMLocationUtil(instance, mLocationUtilProvider.get());
  }

  public static void injectExpertVillagePresenter(ExpertVillageFragment instance,
      ExpertVillagePresenter expertVillagePresenter) {
    instance.expertVillagePresenter = expertVillagePresenter;
  }

  /**
   * Direct assignment needs mLocationUtil to be visible from this package. Any earlier value on
   * the fragment is replaced.
   */
  public static void injectMLocationUtil(ExpertVillageFragment instance, LocationUtil mLocationUtil) {
    instance.mLocationUtil = mLocationUtil;
  }
}
