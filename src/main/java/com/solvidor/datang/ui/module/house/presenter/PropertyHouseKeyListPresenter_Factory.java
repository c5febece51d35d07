/*
 * Builds PropertyHouseKeyListPresenter objects for Dagger from six providers. get() creates the
 * presenter with its no-argument constructor. It then sets each dependency field through the
 * static setters of PropertyHouseKeyListPresenter_MembersInjector. The setter order is fixed: two
 * repositories, then the examine, company-parameter, organisation and permission utilities. Each
 * call asks every provider again, so sharing between presenters depends on provider scope, and a
 * provider that throws stops the build with the presenter only partly filled.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps one provider for each field that the presenter receives by injection.
 */
public final class PropertyHouseKeyListPresenter_Factory implements Factory<PropertyHouseKeyListPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the six providers; no value is fetched here.
   */
  public PropertyHouseKeyListPresenter_Factory(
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

  @Override
  public PropertyHouseKeyListPresenter get() {
    // Uses this factory's providers with the static path, so the instance method and the static
    // method cannot drift apart.
    return provideInstance(mCommonRepositoryProvider, mHouseRepositoryProvider, mExamineSelectUtilsProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * The object is constructed before any field is set, so the presenter's constructor sees all six
   * dependency fields as null.
   */
  public static PropertyHouseKeyListPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    PropertyHouseKeyListPresenter instance = new PropertyHouseKeyListPresenter();
    // Each of the six lines pulls one value and writes one field. If a provider fails midway, the
    // earlier fields are set and the later ones are not.
    PropertyHouseKeyListPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    PropertyHouseKeyListPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    PropertyHouseKeyListPresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    PropertyHouseKeyListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    PropertyHouseKeyListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    // The permission utility is set last, so nothing may read it during injection of the other
    // fields.
    PropertyHouseKeyListPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, because each one holds its own set of six providers.
   */
  public static PropertyHouseKeyListPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new PropertyHouseKeyListPresenter_Factory(mCommonRepositoryProvider, mHouseRepositoryProvider, mExamineSelectUtilsProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Returns a presenter with none of the six fields set; the caller must inject it before first
   * use.
   */
  public static PropertyHouseKeyListPresenter newPropertyHouseKeyListPresenter() {
    return new PropertyHouseKeyListPresenter();
  }
}
