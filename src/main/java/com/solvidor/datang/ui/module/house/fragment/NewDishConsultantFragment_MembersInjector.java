/*
 * Fills a NewDishConsultantFragment's injected members from three providers. The child fragment
 * injector is set through FrameFragment's injector, then the presenter, then the location helper.
 * Each injectMembers call takes a new get() from every provider, so whether instances are shared
 * depends on how those providers are scoped. The static inject methods assign the fragment's
 * package-visible fields directly.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.NewDishConsultantPresenter;
import com.solvidor.datang.utils.LocationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewDishConsultantFragment_MembersInjector implements MembersInjector<NewDishConsultantFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public NewDishConsultantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider,
      Provider<LocationUtil> mLocationUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.newDishConsultantPresenterProvider = newDishConsultantPresenterProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  public static MembersInjector<NewDishConsultantFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider,
      Provider<LocationUtil> mLocationUtilProvider) {
    // Static factory equal to calling the constructor.
    return new NewDishConsultantFragment_MembersInjector(childFragmentInjectorProvider, newDishConsultantPresenterProvider, mLocationUtilProvider);
  }

  @Override
  public void injectMembers(NewDishConsultantFragment instance) {
    // Superclass member first, then this class's fields, in declaration order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNewDishConsultantPresenter(instance, newDishConsultantPresenterProvider.get());
    injectMLocationUtil(instance, mLocationUtilProvider.get());
  }

  public static void injectNewDishConsultantPresenter(NewDishConsultantFragment instance,
      NewDishConsultantPresenter newDishConsultantPresenter) {
    // Direct field assignment, possible only because this class sits in the fragment's package.
    instance.newDishConsultantPresenter = newDishConsultantPresenter;
  }

  public static void injectMLocationUtil(NewDishConsultantFragment instance,
      LocationUtil mLocationUtil) {
    // Same direct assignment for the location helper field.
    instance.mLocationUtil = mLocationUtil;
  }
}
