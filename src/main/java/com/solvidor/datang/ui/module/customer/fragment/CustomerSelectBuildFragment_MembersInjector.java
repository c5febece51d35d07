/*
 * Fills CustomerSelectBuildFragment's @Inject fields for Dagger, following the same pattern as the
 * other injector. It keeps five providers, and injectMembers takes one value from each: the child
 * fragment injector goes into the FrameBottomSheetFragment field, then the house repository,
 * company parameters, common repository and location helper go into this fragment's fields, in
 * that order. The static inject helpers are single-field writes that can be called on their own.
 * Injection must finish before onViewCreated, which passes all four of this fragment's values to
 * the search view, and before onDestroy, which calls locationUtil.destroy().
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerSelectBuildFragment_MembersInjector implements MembersInjector<CustomerSelectBuildFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that ends up on the superclass.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CustomerSelectBuildFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<CustomerSelectBuildFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new CustomerSelectBuildFragment_MembersInjector(childFragmentInjectorProvider, mHouseRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, locationUtilProvider);
  }

  /**
   * The superclass field comes first, then this fragment's fields in declaration order, each taken
   * from its provider at injection time.
   */
  @Override
  public void injectMembers(CustomerSelectBuildFragment instance) {
    // Inject the framework fragment injector into the supertype
    FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  /**
   * The field is package-private, so this write compiles only because the injector shares the
   * fragment's package.
   */
  public static void injectMHouseRepository(CustomerSelectBuildFragment instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCompanyParameterUtils(CustomerSelectBuildFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCommonRepository(CustomerSelectBuildFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectLocationUtil(CustomerSelectBuildFragment instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
