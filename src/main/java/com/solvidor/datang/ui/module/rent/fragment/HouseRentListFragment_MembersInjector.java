/*
 * Fills the three injected members of a HouseRentListFragment: the child-fragment injector from
 * FrameFragment, the presenter and the list adapter. Each member has its own provider, queried
 * once per injectMembers call. The static inject methods each assign one field directly and can be
 * used on their own.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.rent.adapter.HouseRentListIntroAdapter;
import com.solvidor.datang.ui.module.rent.presenter.HouseRentListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseRentListFragment_MembersInjector implements MembersInjector<HouseRentListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseRentListPresenter> houseListPresenterProvider;

  private final Provider<HouseRentListIntroAdapter> mHouseListIntroAdapterProvider;

  public HouseRentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseRentListPresenter> houseListPresenterProvider,
      Provider<HouseRentListIntroAdapter> mHouseListIntroAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseListPresenterProvider = houseListPresenterProvider;
    this.mHouseListIntroAdapterProvider = mHouseListIntroAdapterProvider;
  }

  public static MembersInjector<HouseRentListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseRentListPresenter> houseListPresenterProvider,
      Provider<HouseRentListIntroAdapter> mHouseListIntroAdapterProvider) {
    return new HouseRentListFragment_MembersInjector(
        childFragmentInjectorProvider, houseListPresenterProvider, mHouseListIntroAdapterProvider);
  }

  @Override
  public void injectMembers(HouseRentListFragment instance) {
    // The base-class member is set first, then the fragment's own fields. The two field
    // assignments do not depend on each other.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectHouseListPresenter(instance, houseListPresenterProvider.get());
    injectMHouseListIntroAdapter(instance, mHouseListIntroAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only code in the fragment's package can do.
   */
  public static void injectHouseListPresenter(HouseRentListFragment instance,
      HouseRentListPresenter houseListPresenter) {
    instance.houseListPresenter = houseListPresenter;
  }

  /**
   * Same direct assignment for the adapter field.
   */
  public static void injectMHouseListIntroAdapter(HouseRentListFragment instance,
      HouseRentListIntroAdapter mHouseListIntroAdapter) {
    instance.mHouseListIntroAdapter = mHouseListIntroAdapter;
  }
}
