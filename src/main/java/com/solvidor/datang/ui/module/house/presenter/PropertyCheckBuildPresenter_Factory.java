/*
 * Builds PropertyCheckBuildPresenter objects for Dagger. The factory keeps four providers and does
 * nothing until get() runs. Each get() creates the presenter with its no-argument constructor. It
 * then fills the four dependency fields through the static setters of
 * PropertyCheckBuildPresenter_MembersInjector, so construction and field setting happen in a
 * single step. Every call asks each provider again, so whether presenters share repositories
 * depends only on how those providers are scoped.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.BuildLockUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyCheckBuildPresenter_Factory implements Factory<PropertyCheckBuildPresenter> {
  /**
   * The providers are stored as given and are not asked for values until get() runs; a provider
   * that fails only makes get() fail.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<BuildLockUtil> buildLockUtilProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The constructor only records the providers, so building the factory has no side effects.
   */
  public PropertyCheckBuildPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<BuildLockUtil> buildLockUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.buildLockUtilProvider = buildLockUtilProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public PropertyCheckBuildPresenter get() {
    // Passes this factory's own providers to the static path, so get() and provideInstance build
    // the same result.
    return provideInstance(mCommonRepositoryProvider, mHouseRepositoryProvider, buildLockUtilProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * The instance is created first and its fields are set afterwards. The presenter's constructor
   * must therefore not rely on any of these four fields.
   */
  public static PropertyCheckBuildPresenter provideInstance(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<BuildLockUtil> buildLockUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    PropertyCheckBuildPresenter instance = new PropertyCheckBuildPresenter();
    // The fields are set in the order common repository, house repository, lock utility, company
    // parameters; each provider is called exactly once for each instance.
    PropertyCheckBuildPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    PropertyCheckBuildPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    PropertyCheckBuildPresenter_MembersInjector.injectBuildLockUtil(instance, buildLockUtilProvider.get());
    PropertyCheckBuildPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Returns a new factory each time, unlike a factory with no dependencies that can share one
   * instance.
   */
  public static PropertyCheckBuildPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<BuildLockUtil> buildLockUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new PropertyCheckBuildPresenter_Factory(mCommonRepositoryProvider, mHouseRepositoryProvider, buildLockUtilProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Returns a bare presenter with no fields set; a caller must inject the four fields before using
   * it.
   */
  public static PropertyCheckBuildPresenter newPropertyCheckBuildPresenter() {
    return new PropertyCheckBuildPresenter();
  }
}
