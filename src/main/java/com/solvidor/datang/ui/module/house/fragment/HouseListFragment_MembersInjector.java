/*
 * Supplies HouseListFragment with its dependencies through Dagger. The constructor or create
 * stores one Provider per dependency, and injectMembers asks each provider for a value and writes
 * it straight into the fragment's field. The child fragment injector is set first through
 * FrameFragment_MembersInjector, the base-class step, and the five fields declared for this
 * fragment follow in a fixed order. Each static inject method sets exactly one field, so it can
 * also be called on its own.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseListIntroAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseListFragment_MembersInjector implements MembersInjector<HouseListFragment> {
  /**
   * Only provider references are held here, and no value is fetched until injectMembers runs. Each
   * injection therefore calls get again and receives whatever the provider hands out at that time.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseListPresenter> houseListPresenterProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<HouseListIntroAdapter> mHouseListIntroAdapterProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public HouseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseListPresenter> houseListPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseListIntroAdapter> mHouseListIntroAdapterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseListPresenterProvider = houseListPresenterProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mHouseListIntroAdapterProvider = mHouseListIntroAdapterProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same six providers in
   * the same order.
   */
  public static MembersInjector<HouseListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseListPresenter> houseListPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<HouseListIntroAdapter> mHouseListIntroAdapterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new HouseListFragment_MembersInjector(childFragmentInjectorProvider, mCompanyParameterUtilsProvider, houseListPresenterProvider, mPrefManagerProvider, mHouseListIntroAdapterProvider, shareUtilsProvider);
  }

  @Override
  public void injectMembers(HouseListFragment instance) {
    // The base-class field is filled before the subclass fields. get is called on each provider in
    // this same order, so any side effect of a provider also happens in this order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectHouseListPresenter(instance, houseListPresenterProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMHouseListIntroAdapter(instance, mHouseListIntroAdapterProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(HouseListFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Direct field assignment, so the field must be visible from this package and not private; a
    // null argument is stored as is.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectHouseListPresenter(HouseListFragment instance,
      HouseListPresenter houseListPresenter) {
    instance.houseListPresenter = houseListPresenter;
  }

  public static void injectMPrefManager(HouseListFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMHouseListIntroAdapter(HouseListFragment instance,
      HouseListIntroAdapter mHouseListIntroAdapter) {
    instance.mHouseListIntroAdapter = mHouseListIntroAdapter;
  }

  public static void injectShareUtils(HouseListFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
