/*
 * Fills the six dependency fields of an existing PropertyHouseKeyListPresenter. injectMembers
 * pulls one value from each stored provider and passes it to a matching static setter.
 * PropertyHouseKeyListPresenter_Factory uses the same static setters, so any change to the
 * presenter's injected fields has to be made in both classes.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Serves the case where the presenter object already exists and only its fields are to be filled.
 */
public final class PropertyHouseKeyListPresenter_MembersInjector implements MembersInjector<PropertyHouseKeyListPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Stores the providers only; no values are drawn until injectMembers runs.
   */
  public PropertyHouseKeyListPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<PropertyHouseKeyListPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new PropertyHouseKeyListPresenter_MembersInjector(mCommonRepositoryProvider, mHouseRepositoryProvider, mExamineSelectUtilsProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(PropertyHouseKeyListPresenter instance) {
    // The order matches the factory's provideInstance. Every provider is called once for each
    // injection, and any earlier values in the fields are replaced.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Each static setter assigns directly, so the target field must be visible from this package and
   * not private.
   */
  public static void injectMCommonRepository(PropertyHouseKeyListPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(PropertyHouseKeyListPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMExamineSelectUtils(PropertyHouseKeyListPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  public static void injectMCompanyParameterUtils(PropertyHouseKeyListPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * The organisation utility is set after the company parameters. No setter depends on another, so
   * the order matters only if a provider has side effects.
   */
  public static void injectMNormalOrgUtils(PropertyHouseKeyListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  /**
   * Last field to be set; with it, all six dependencies are in place.
   */
  public static void injectMPermissionUtils(PropertyHouseKeyListPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
