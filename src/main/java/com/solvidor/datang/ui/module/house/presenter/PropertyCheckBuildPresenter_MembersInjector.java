/*
 * Sets the four dependency fields of an existing PropertyCheckBuildPresenter. The instance method
 * injectMembers pulls one value from each stored provider and hands it to a static setter.
 * PropertyCheckBuildPresenter_Factory calls those same static setters directly. Because both paths
 * share the setters, the two classes must stay in step when a field is added, removed or renamed.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.BuildLockUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used when a presenter already exists and only needs its fields filled, rather than being created
 * by the factory.
 */
public final class PropertyCheckBuildPresenter_MembersInjector implements MembersInjector<PropertyCheckBuildPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<BuildLockUtil> buildLockUtilProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only stores the providers; no values are fetched until injectMembers.
   */
  public PropertyCheckBuildPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<BuildLockUtil> buildLockUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.buildLockUtilProvider = buildLockUtilProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Gives back the injector through its MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<PropertyCheckBuildPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<BuildLockUtil> buildLockUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new PropertyCheckBuildPresenter_MembersInjector(mCommonRepositoryProvider, mHouseRepositoryProvider, buildLockUtilProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(PropertyCheckBuildPresenter instance) {
    // Calls each provider once, in the same order as the factory, and overwrites any value the
    // fields already hold.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectBuildLockUtil(instance, buildLockUtilProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes straight to the field, so the presenter's field must be visible from this package and
   * cannot be private.
   */
  public static void injectMCommonRepository(PropertyCheckBuildPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(PropertyCheckBuildPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectBuildLockUtil(PropertyCheckBuildPresenter instance,
      BuildLockUtil buildLockUtil) {
    instance.buildLockUtil = buildLockUtil;
  }

  public static void injectMCompanyParameterUtils(PropertyCheckBuildPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
