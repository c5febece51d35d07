/*
 * Sets the injected fields of a HouseVisitingLatestFragment from four providers. The constructor,
 * or the static create factory, stores the providers. Each injectMembers call then asks every
 * provider for one instance and assigns the results in a fixed order: the child fragment injector
 * through the base frame injector, then the presenter, the company parameter utils and the
 * adapter. The static inject methods write straight to the fragment's package-visible fields, so
 * this class has to stay in the fragment's package.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.HouseVisitingLatestAdapter;
import com.solvidor.datang.ui.module.customer.presenter.HouseVisitingLatestPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseVisitingLatestFragment_MembersInjector implements MembersInjector<HouseVisitingLatestFragment> {

  /**
   * Providers are kept rather than values, so every injectMembers call gets whatever instance its
   * provider hands out at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseVisitingLatestPresenter> mPresenterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseVisitingLatestAdapter> mHouseVisitingLatestAdapterProvider;

  public HouseVisitingLatestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseVisitingLatestPresenter> mPresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseVisitingLatestAdapter> mHouseVisitingLatestAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseVisitingLatestAdapterProvider = mHouseVisitingLatestAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor, typed as the general MembersInjector
   * interface.
   */
  public static MembersInjector<HouseVisitingLatestFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseVisitingLatestPresenter> mPresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseVisitingLatestAdapter> mHouseVisitingLatestAdapterProvider) {
    return new HouseVisitingLatestFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPresenterProvider,
        mCompanyParameterUtilsProvider,
        mHouseVisitingLatestAdapterProvider);
  }

  /**
   * The base-class field is filled first, through the frame's own injector, and the fields this
   * fragment declares follow.
   */
  @Override
  public void injectMembers(HouseVisitingLatestFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMHouseVisitingLatestAdapter(instance, mHouseVisitingLatestAdapterProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so a test or caller can set that field
   * alone without building the injector.
   */
  public static void injectMPresenter(HouseVisitingLatestFragment instance,
      HouseVisitingLatestPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMCompanyParameterUtils(HouseVisitingLatestFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMHouseVisitingLatestAdapter(HouseVisitingLatestFragment instance,
      HouseVisitingLatestAdapter mHouseVisitingLatestAdapter) {
    instance.mHouseVisitingLatestAdapter = mHouseVisitingLatestAdapter;
  }
}
