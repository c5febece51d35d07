/*
 * Creates BuildListPresenter instances with their five injected fields set, using one Provider for
 * each dependency. get() calls the no-argument constructor, then passes a value taken from each
 * provider to the matching static setter of BuildListPresenter_MembersInjector. Each call to get()
 * asks every provider again, so whether the dependencies are shared depends on how those providers
 * are scoped. create() wraps a set of providers in a factory, and newBuildListPresenter() returns
 * a presenter without any fields set.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildListPresenter_Factory implements Factory<BuildListPresenter> {
  /**
   * One provider for each injected field of the presenter; they are stored here and only asked for
   * values when a presenter is built.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  public BuildListPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public BuildListPresenter get() {
    // Each call builds a new presenter and takes a fresh value from every provider.
    return provideInstance(
        mCommonRepositoryProvider,
        mBuildingRuleRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mGsonProvider);
  }

  public static BuildListPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<Gson> mGsonProvider) {
    // The constructor takes no arguments, so every dependency is set afterwards through field
    // setters; the fields are null until these five calls finish.
    BuildListPresenter instance = new BuildListPresenter();
    BuildListPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    BuildListPresenter_MembersInjector.injectMBuildingRuleRepository(
        instance, mBuildingRuleRepositoryProvider.get());
    BuildListPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    BuildListPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    BuildListPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static BuildListPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<Gson> mGsonProvider) {
    return new BuildListPresenter_Factory(
        mCommonRepositoryProvider,
        mBuildingRuleRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mGsonProvider);
  }

  /**
   * Returns a presenter with all injected fields still null, so onCreate and getBuildList would
   * fail on it until injection is done.
   */
  public static BuildListPresenter newBuildListPresenter() {
    return new BuildListPresenter();
  }
}
